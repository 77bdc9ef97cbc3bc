package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.SplashActivity;

/**
 * Result of the splash ad request (SP_AD_R) for adType: logs SP_AD_F and SP_AD_S, marks loading as
 * finished, keeps the ad for the splash animation to show, and moves on once the ad closes.
 */
public final class SplashAdLoadCallback extends EventListener4 {
    public final SplashActivity activity;
    public final String adType;

    public SplashAdLoadCallback(SplashActivity activity, String adType) {
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        Analytics.logWithParams("SP_AD_F", 1, activity.launchParams, null);
        activity.finishedLoading = true;
        if (ad instanceof BaseAdController) {
            activity.splashAdLoader = (BaseAdController) ad;
        }
    }

    @Override
    public final void onError(AdError2 adError) {
        activity.finishedLoading = true;
    }

    @Override
    public final void onAccept(AdController ad) {
        Analytics.logWithParams("SP_AD_S", 1, activity.launchParams, null);
    }

    @Override
    public final void onStop() {
        activity.routeLaunchIntent();
    }
}
