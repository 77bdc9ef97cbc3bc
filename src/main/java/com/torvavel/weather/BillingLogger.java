/*
 * Sends each zzkh record through the Transport as an Event built by Event.ofData. When initFailed
 * is set nothing is sent, and any Throwable thrown by send is caught and passed to zzc.zzo instead
 * of reaching the caller.
 */
package com.torvavel.weather;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;

public final class BillingLogger {
    public boolean initFailed;
    public Transport transport;

    public final void log(zzkh data) {
        if (this.initFailed) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            this.transport.send(Event.ofData(data));
        } catch (Throwable unused) {
            zzc.zzo("BillingLogger", "logging failed.");
        }
    }
}
