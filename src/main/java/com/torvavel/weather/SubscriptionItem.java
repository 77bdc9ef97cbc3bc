package com.torvavel.weather;

/** One entry of the Remote Config list "Sub_Auto": the product id for a subscription slot. */
public final class SubscriptionItem {
    private int key;
    private String productId;

    public final int getKey() {
        return key;
    }

    public final String getProductId() {
        return productId;
    }
}
