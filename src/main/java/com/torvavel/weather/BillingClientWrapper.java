package com.torvavel.weather;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torvavel.forecast.WeatherApplication;

/**
 * The app's Play Billing client. VIP status follows the subscriptions Play reports as purchased;
 * where Play cannot be reached, the user stays unpaid.
 */
public final class BillingClientWrapper {
    public static final BillingClientWrapper INSTANCE = new BillingClientWrapper();
    public final PaymentState paymentState = new PaymentState();
    public BillingFlowLauncher launcher;

    public BillingClientWrapper() {
        if (WeatherApplication.instance != null) {
            launcher = new BillingFlowLauncher(BillingClient.newBuilder(WeatherApplication.instance)
                    .setListener((result, purchases) -> {
                    })
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build());
        }
    }

    public final void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        launcher.client.queryPurchasesAsync(params, (result, purchases) -> {
            boolean paid = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    paid = true;
                }
            }
            WeatherApplication.vipStatus = paid;
        });
    }
}
