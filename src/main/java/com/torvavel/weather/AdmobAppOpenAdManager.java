/*
 * Loads an AdMob app-open ad for the inherited info.adUnitId, keeps it in loadedAd once
 * LoadCallback receives it, and shows it on request. Load success, load failure, and the ad's
 * shown, dismissed and clicked events are reported through the base class's notify methods, while
 * paid events go to onPaidEvent. showAd and provide only act after a load has succeeded, and
 * destroyAd just drops the reference. getSpec and provide defer to the RootDetector held in
 * adHelper.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdmobAppOpenAdManager extends BaseAdController implements SpecProvider, ContextValueProvider {

    public final RootDetector adHelper;
    /**
     * Set only in LoadCallback.onAdLoaded and cleared by destroyAd; while it is null showAd does
     * nothing and provide returns null.
     */
    public AppOpenAd loadedAd;

    public AdmobAppOpenAdManager(BannerConfig config) {
        super(config);
        adHelper = new RootDetector();
    }

    @Override
    public final void loadAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: the outcome arrives later in LoadCallback rather than as a
        // return value.
        AppOpenAd.load(context, info.adUnitId, adRequest, new LoadCallback());
    }

    @Override
    public final Long provide(Context context) {
        AppOpenAd ad = loadedAd;
        if (ad != null) {
            // The loaded ad is handed to adHelper.checkDevice with the context, and its Long
            // result is returned unchanged.
            return adHelper.checkDevice(context, ad);
        }
        return null;
    }

    @Override
    public final void destroyAd() {
        // Only the reference is dropped, so showAd stays a no-op until a later loadAd succeeds.
        if (loadedAd != null) {
            loadedAd = null;
        }
    }

    @Override
    public final void showAd(Activity activity) {
        // Showing is skipped when no ad is loaded, the activity is null, or it is already
        // finishing; nothing is reported in that case.
        if (loadedAd != null && activity != null && !activity.isFinishing()) {
            loadedAd.show(activity);
        }
    }

    @Override
    public final AdSpec getSpec() {
        return adHelper.getTimeSeconds();
    }

    public final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

        @Override
        public final void onAdLoaded(AppOpenAd appOpenAd) {
            super.onAdLoaded(appOpenAd);

            // Callbacks are attached before the ad is stored, so any later show already routes its
            // events to the notify methods.
            appOpenAd.setFullScreenContentCallback(new FullScreenListener());
            // Each paid event is passed to onPaidEvent together with this ad's response info.
            appOpenAd.setOnPaidEventListener(adValue -> onPaidEvent(adValue, appOpenAd.getResponseInfo()));

            loadedAd = appOpenAd;
            // Listeners are told only after loadedAd is set, so one that calls showAd right away
            // finds the ad.
            notifyAdLoaded();
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            // The SDK error is reduced to its message and numeric code before being reported.
            AdError2 error = new AdError2(loadAdError.getMessage(), loadAdError.getCode());
            notifyAdFailed(error);
        }
    }

    public final class FullScreenListener extends FullScreenContentCallback {

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            notifyAdOpened();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            notifyAdClosed();
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            notifyAdClicked();
        }
    }
}
