package com.torvavel.weather;

/** The detail screen's back interstitial: checkCached once its load has ended, cachedAd the ad it gave (null if none). */
public final class BackAdState {
    public Boolean checkCached = Boolean.FALSE;
    public ActivityHandler cachedAd;
}
