/*
 * Runnable that hands a billing result to the listener store held by a BillingFlowLauncher,
 * calling its oCUgn with the result and null, or logging under the BillingClient tag when no store
 * is set.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.play_billing.zzc;

public final class BroadcastDispatchTask implements Runnable {
    public final BillingFlowLauncher manager;
    public final com.android.billingclient.api.oCUgn result;

    public BroadcastDispatchTask(BillingFlowLauncher billingFlowLauncher, com.android.billingclient.api.oCUgn result) {
        this.manager = billingFlowLauncher;
        this.result = result;
    }

    @Override
    public final void run() {
        BillingFlowLauncher billingFlowLauncher = this.manager;
        com.android.billingclient.api.oCUgn result = this.result;
        // The store is checked when the task runs, not when it is built, so a listener set or
        // cleared in between is used.
        if (billingFlowLauncher.listenerHolder.store != null) {
            billingFlowLauncher.listenerHolder.store.oCUgn(result, null);
        } else {
            zzc.zzo("BillingClient", "No valid listener is set in BroadcastManager");
        }
    }
}
