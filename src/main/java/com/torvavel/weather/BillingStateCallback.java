/*
 * Asks the wrapper to read owned purchases once the Play Billing connection reports setup finished
 * with an OK response code. Any other response code and a lost connection leave the wrapper
 * untouched, so no purchases are read on those paths.
 */
package com.torvavel.weather;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Once Play Billing is connected, reads the owned purchases into the VIP status.
 */
public final class BillingStateCallback implements BillingClientStateListener {
    public final BillingClientWrapper wrapper;
    public final int kind;

    public BillingStateCallback(BillingClientWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            wrapper.queryPurchases();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
