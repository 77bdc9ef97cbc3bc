/*
 * Continuation state for BiddingCacheLoader.loadAd: on resume it stores the incoming value in
 * result, sets the top bit of label and calls loadAd again with null and zero arguments and itself
 * as the continuation.
 */
package com.torvavel.weather;

public final class FillInventoryContinuation extends ContinuationWrapper {
    public int label;
    public final BiddingCacheLoader owner;
    public int slot;
    public BannerConfig context;
    public AdStockDeductor inventory;
    public Object result;

    public FillInventoryContinuation(BiddingCacheLoader biddingAdManager, ContinuationWrapper continuation) {
        super(continuation);
        this.owner = biddingAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the low bits keep label's previous value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, null, 0, null, null, this);
    }
}
