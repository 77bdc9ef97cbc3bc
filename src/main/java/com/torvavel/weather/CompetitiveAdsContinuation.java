/*
 * Continuation frame for the suspending runAuctionWithCache of BiddingAdLoader. It keeps the
 * resumed result and the step label, so the loader can carry on from where it suspended.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanlador.manager.cbidding.CustomBiddingAdManager", f = "CustomBiddingAdManager.kt", l = {228, 234}, m = "competitiveAds")
public final class CompetitiveAdsContinuation extends ContinuationWrapper {
    public int label;
    public String adType;
    public Object result;
    public AdEventForwarder adSource;
    public final BiddingAdLoader outer;

    public CompetitiveAdsContinuation(BiddingAdLoader biddingAdLoader, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.outer = biddingAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the Kotlin coroutine marker that this frame is being resumed
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.runAuctionWithCache(null, null, null, null, null, null, this);
    }
}
