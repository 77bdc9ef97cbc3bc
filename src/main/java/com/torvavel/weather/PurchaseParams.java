package com.torvavel.weather;

/** One purchase-style revenue event for the ads SDK log: amount, content type and id, currency. */
public final class PurchaseParams {
    public final Object amount;
    public final Object contentType;
    public final Object contentId;
    public final Object currency;

    public PurchaseParams(Object amount, Object contentType, Object contentId, Object currency, int flags) {
        this.amount = amount;
        this.contentType = contentType;
        this.contentId = contentId;
        this.currency = currency;
    }
}
