/*
 * Loads a PAG app-open ad for the inherited info.adUnitId, keeps it in loadedAd once
 * AdLoadListener receives it, and shows it on request. Load results and the ad's dismiss, show and
 * click events are forwarded to the base class's notify methods. showAd needs a successful load
 * first, and destroyAd only drops the reference.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

public final class AppOpenAdManager extends BaseAdController {

    public PAGAppOpenAd loadedAd;

    public AppOpenAdManager(BannerConfig config) {
        super(config);
    }

    @Override
    public final void loadAd(Context context) {
        PAGAppOpenRequest request = new PAGAppOpenRequest();
        // The value is in milliseconds, so 30000 allows 30 seconds.
        request.setTimeout(30000);
        PAGAppOpenAd.loadAd(info.adUnitId, request, new AdLoadListener());
    }

    @Override
    public final void showAd(Activity activity) {
        // Does nothing when no ad has loaded, or the activity is null or finishing.
        if (loadedAd != null && activity != null && !activity.isFinishing()) {
            loadedAd.show(activity);
        }
    }

    @Override
    public final void destroyAd() {
        if (loadedAd != null) {
            loadedAd = null;
        }
    }

    public final class AdLoadListener implements PAGAppOpenAdLoadListener {

        @Override
        public final void onAdLoaded(PAGAppOpenAd ad) {
            // The interaction listener goes on before the ad is stored and announced, so a show
            // triggered from notifyAdLoaded still reports its events.
            ad.setAdInteractionListener(new AdInteractionListener());
            loadedAd = ad;
            notifyAdLoaded();
        }

        @Override
        public final void onError(int code, String message) {
            // The SDK passes the code before the message, while AdError2 takes the message first.
            AdError2 error = new AdError2(message, code);
            notifyAdFailed(error);
        }
    }

    public final class AdInteractionListener implements PAGAppOpenAdInteractionListener {

        @Override
        public final void onAdDismissed() {
            notifyAdClosed();
        }

        @Override
        public final void onAdShowed() {
            notifyAdOpened();
        }

        @Override
        public final void onAdClicked() {
            notifyAdClicked();
        }
    }
}
