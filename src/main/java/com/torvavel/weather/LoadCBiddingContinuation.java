/*
 * Continuation state for the suspending BiddingAdLoader.loadCBiddingAd. Its fields keep that
 * method's locals across suspension points, and invokeSuspend re-enters the method with this
 * object. The @va annotation names the Kotlin class, source and method that this state belongs to.
 */
package com.torvavel.weather;

import android.app.Activity;

import org.json.JSONException;

@va(c = "com.lanlador.manager.cbidding.CustomBiddingAdManager", f = "CustomBiddingAdManager.kt", l = {123, 129}, m = "loadCBidding")
public final class LoadCBiddingContinuation extends R7 {
    public AdRequestCoordinator biddingConfig;
    public BiddingRequest adRequest;
    public AdEventForwarder adUnit;
    public Activity activity;
    public String adType;
    public CustomBiddingAdsConfig adsConfig;
    public int label;
    public Object result;
    public final BiddingAdLoader this$0;
    public String placementId;

    public LoadCBiddingContinuation(BiddingAdLoader biddingAdLoader, R7 continuationWrapper) {
        super(continuationWrapper);
        this.this$0 = biddingAdLoader;
    }

    @Override // com.torvavel.weather.R7
    public final Object invokeSuspend(Object obj) throws CodedException, JSONException {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so loadCBiddingAd reads its
        // saved state from this object instead of from the null arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return BiddingAdLoader.loadCBiddingAd(this.this$0, null, null, null, null, null, this);
    }
}
