package com.torvavel.weather;

/**
 * NewsDetailActivity's back interstitial: the load result goes into the back-press state
 * (checkCached set, cachedAd the ad or null); shown runs when the ad shows, closed when it closes.
 */
public final class InterstitialCallback implements InterstitialAdCallback {
    public final ActivityTask shown;
    public final BackPressHelper helper;
    public final ActivityTask closed;

    public InterstitialCallback(ActivityTask shown, BackPressHelper helper, ActivityTask closed) {
        this.shown = shown;
        this.helper = helper;
        this.closed = closed;
    }

    @Override
    public void onChanged(Result2 result) {
        BackAdState adState = this.helper.adState;
        adState.cachedAd = result instanceof Result2.Success ? (ActivityHandler) ((Result2.Success) result).ad : null;
        adState.checkCached = Boolean.TRUE;
    }

    @Override
    public void onAdAccepted(ActivityHandler ad) {
        this.shown.invoke();
    }

    @Override
    public void onAdStopped(ActivityHandler ad) {
        this.closed.invoke();
    }
}
