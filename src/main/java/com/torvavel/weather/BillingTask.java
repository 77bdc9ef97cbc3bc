package com.torvavel.weather;

/** Runs once the subscription products have been queried: kind 0 reads the user's purchases anew. */
public final class BillingTask implements Runnable {
    public final Object target;
    public final int kind;

    public BillingTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((BillingClientWrapper) this.target).queryPurchases();
    }
}
