package com.torvavel.weather;

import com.android.billingclient.api.BillingClient;

/**
 * The connection to Play Billing: connects with the listener the payment state names.
 */
public final class BillingFlowLauncher {
    public final BillingClient client;

    public BillingFlowLauncher(BillingClient client) {
        this.client = client;
    }

    public final void update(PaymentState state) {
        if (state.callback != null) {
            client.startConnection(state.callback);
        }
    }
}
