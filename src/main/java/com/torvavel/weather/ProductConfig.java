package com.torvavel.weather;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The subscription products: their ids by slot (from Remote Config "Sub_Auto") and their details by id. */
public final class ProductConfig {
    /** Product id by slot: 1 monthly, 2 annual, 3 trial. */
    public static final HashMap<Integer, String> productIds = new HashMap<>();
    /** Play's details of each queried product, by product id. */
    public static final HashMap<String, ProductDetails> products = new HashMap<>();

    /** Starts Play's purchase of the subscription in the given slot; nothing happens while its details are unknown. */
    public static void open(Activity activity, int slot) {
        ProductDetails details = products.get(productIds.get(slot));
        BillingFlowLauncher launcher = BillingClientWrapper.INSTANCE.launcher;
        if (details == null || launcher == null) {
            return;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        if (offers != null && !offers.isEmpty()) {
            product.setOfferToken(offers.get(0).getOfferToken());
        }
        launcher.client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build())).build());
    }
}
