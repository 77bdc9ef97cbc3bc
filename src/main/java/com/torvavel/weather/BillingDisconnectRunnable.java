/*
 * Runnable that tells the billing client's state listener the service has disconnected.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.play_billing.zzc;

public final class BillingDisconnectRunnable implements Runnable {
    public final BillingClientState state;

    public BillingDisconnectRunnable(BillingClientState billingClientStateImpl) {
        this.state = billingClientStateImpl;
    }

    @Override
    public final void run() {
        BillingClientState billingClientStateImpl = this.state;
        try {
            billingClientStateImpl.client.stateListener.onBillingServiceDisconnected();
        } catch (Throwable th) {
            zzc.zzp("BillingClient", "Exception calling onBillingServiceDisconnected.", th);
        }
    }
}
