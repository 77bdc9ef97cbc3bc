/*
 * Loads a Google Mobile Ads rewarded ad for the configured unit, holds it once loaded and shows it
 * on request. The load callback attaches paid-event and full-screen callbacks that feed the base
 * controller's notify methods. provide and getSpec delegate to a RootDetector tracker. Callers
 * must load first: until a load succeeds, show does nothing and provide returns null. clear drops
 * the held ad.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdController extends BaseAdController implements SpecProvider, ContextValueProvider {
    /**
     * Only a successful load sets this, and clear resets it to null. show and provide check it
     * before use.
     */
    public RewardedAd rewardedAd;
    public final RootDetector valueTracker;

    public RewardedAdController(BannerConfig config) {
        super(config);
        this.valueTracker = new RootDetector();
    }

    @Override
    public final void loadAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives later on RewardedLoadCallback, and nothing is stored here.
        RewardedAd.load(context, this.info.adUnitId, adRequest, new RewardedLoadCallback());
    }

    @Override
    public final Long provide(Context param) {
        RewardedAd ad = this.rewardedAd;
        if (ad != null) {
            // Returns the tracker's value for the held ad. With no ad loaded, provide returns null
            // instead.
            return valueTracker.checkDevice(param, ad);
        } else {
            return null;
        }
    }

    @Override
    public final void clear() {
        if (rewardedAd != null) {
            this.rewardedAd = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        return valueTracker.getTimeSeconds();
    }

    @Override
    public final void show(Activity activity) {
        // Skips showing when no ad is loaded or the activity is null or finishing.
        if (rewardedAd != null && activity != null && !activity.isFinishing()) {
            // An earned reward is passed on as the listener's onStart; with no listener it is ignored.
            rewardedAd.show(activity, rewardItem -> {
                if (adListener != null) {
                    adListener.onStart();
                }
            });
        }
    }

    public final class RewardedLoadCallback extends RewardedAdLoadCallback {
        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            super.onAdFailedToLoad(error);
            // Keeps the SDK error's message and code in an AdError2 before notifying failure.
            AdError2 adError = new AdError2(error.getMessage(), error.getCode());
            notifyAdFailed(adError);
        }

        @Override
        public final void onAdLoaded(Object e) {
            // Callbacks are attached before the ad is stored and listeners are notified, so events
            // from its first show are reported.
            RewardedAd ad = (RewardedAd) e;
            super.onAdLoaded(ad);
            // Each paid event is forwarded together with the ad's response info.
            ad.setOnPaidEventListener(adValue -> onPaidEvent(adValue, ad.getResponseInfo()));
            ad.setFullScreenContentCallback(new FullScreenCallback());
            rewardedAd = ad;
            notifyAdLoaded();
        }
    }

    /**
     * Turns full-screen events into the base controller's click, close and open notifications.
     */
    public final class FullScreenCallback extends FullScreenContentCallback {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            notifyAdClicked();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            notifyAdClosed();
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            notifyAdOpened();
        }
    }
}
