/*
 * Holds one Play Billing client for the app and queries it. queryPurchases sets
 * WeatherApplication.vipStatus from the subscriptions Play reports, and queryProducts fills
 * ProductConfig.products for the ids in subscriptionIds. toProductInfo turns those details into
 * the paywall's ProductInfo. The client sits in a BillingFlowLauncher, whose update connects it,
 * and Play Billing answers queries only on a connected client.
 */
package com.torvavel.weather;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torvavel.forecast.WeatherApplication;

/**
 * The app's Play Billing client. VIP status follows the subscriptions Play reports as purchased;
 * where Play cannot be reached, the user stays unpaid.
 */
public final class BillingClientWrapper {
    /**
     * Built when the class is first loaded, so the client exists only if
     * WeatherApplication.instance was already set by then. Otherwise launcher stays null.
     */
    public static final BillingClientWrapper INSTANCE = new BillingClientWrapper();
    public final PaymentState paymentState = new PaymentState();
    public BillingFlowLauncher launcher;
    /**
     * Copy-on-write list: queryProducts iterates a snapshot, so ids added meanwhile neither throw
     * nor join that query.
     */
    public final java.util.concurrent.CopyOnWriteArrayList<String> subscriptionIds = new java.util.concurrent.CopyOnWriteArrayList<>();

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
            // A single subscription in PURCHASED state makes the user VIP. Pending ones do not
            // count, and an empty list gives false.
            boolean paid = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    paid = true;
                }
            }
            // Overwritten on every query, so a subscription that is no longer reported turns VIP
            // back off.
            WeatherApplication.vipStatus = paid;
        });
    }

    /** Queries Play for the details of the subscription ids into ProductConfig.products, then runs done. */
    public final void queryProducts(boolean force, Runnable done) {
        java.util.ArrayList<QueryProductDetailsParams.Product> products = new java.util.ArrayList<>();
        for (String id : subscriptionIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        // With no client or no ids, nothing is queried and done is not run.
        if (launcher == null || products.isEmpty()) {
            return;
        }
        launcher.client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, details) -> {
            for (ProductDetails item : details) {
                // Entries are keyed by product id, so a later query replaces an earlier entry for
                // the same id. done runs once all returned items are stored, even if Play returned
                // fewer than were asked for.
                ProductConfig.products.put(item.getProductId(), item);
            }
            done.run();
        });
    }

    /**
     * Play's details of a subscription as the paywall shows them: the last pricing phase of its
     * first offer is the price, an earlier phase the trial. null when Play gave no details.
     */
    public static ProductInfo toProductInfo(ProductDetails details) {
        if (details == null || details.getSubscriptionOfferDetails() == null || details.getSubscriptionOfferDetails().isEmpty()) {
            return null;
        }
        // Only the first offer's pricing phases are read.
        java.util.List<ProductDetails.PricingPhase> phases = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
        // Example: phases [free 7-day trial, 4.99 monthly] give base as the monthly phase and
        // trial as the free one. A single phase gives no trial, a trial price of 0 and an empty
        // trial price string. With three phases, only the first counts as the trial.
        ProductDetails.PricingPhase base = phases.get(phases.size() - 1);
        ProductDetails.PricingPhase trial = phases.size() > 1 ? phases.get(0) : null;
        return new ProductInfo(details.getName(), details.getTitle(), details.getDescription(), details.getProductId(),
                trial != null, trial != null ? trial.getPriceAmountMicros() : 0L, PeriodParser.parse(trial),
                trial != null ? trial.getFormattedPrice() : "", base.getPriceAmountMicros(), base.getFormattedPrice(),
                PeriodParser.parse(base));
    }
}
