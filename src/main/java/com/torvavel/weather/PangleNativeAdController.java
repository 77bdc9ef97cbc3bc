/*
 * Ad source that loads a Pangle native ad by slot id, builds its view through AdViewHolder once it
 * arrives, and reports load, failure and click through the AdBase notify methods.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.torvavel.forecast.WeatherApplication;

public final class PangleNativeAdController extends AdBase {
    public PAGNativeAd nativeAd;
    public AdViewHolder adView;
    public final AdConfig2 adSlot;

    /**
     * Only clicks are forwarded; show and dismiss events are ignored.
     */
    public final PAGNativeAdInteractionListener interactionListener = new PAGNativeAdInteractionListener() {
        @Override
        public void onAdClicked() {
            notifyAdClicked();
        }

        @Override
        public void onAdShowed() {
        }

        @Override
        public void onAdDismissed() {
        }
    };

    public PangleNativeAdController(BannerConfig adInfo, AdConfig2 adSlot) {
        super(adInfo);
        this.adSlot = adSlot;
    }

    @Override
    public void load(Context context) {
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(adInfo.slotId, request, new PangleAdLoadListener());
    }

    @Override
    public View getView() {
        // Valid only after a successful load and before release, since adView is null otherwise.
        return adView.view;
    }

    /**
     * Empties the container and drops the references to the ad and its holder so neither is kept
     * after release.
     */
    @Override
    public void release() {
        if (nativeAd != null) {
            nativeAd = null;
        }
        AdViewHolder holder = adView;
        if (holder != null) {
            ViewGroup container = holder.rootView;
            if (container != null) {
                container.removeAllViews();
                holder.rootView = null;
            }
            adView = null;
        }
    }

    @Override
    public void destroy() {
        destroyAd();
    }

    public final class PangleAdLoadListener implements PAGNativeAdLoadListener {
        @Override
        public void onAdLoaded(PAGNativeAd ad) {
            if (ad == null) {
                // A null ad counts as a failed load, reported with code -215.
                notifyAdFailed(new AdError2("PANGLE_LOAD_ERROR", -215));
                return;
            }
            WeatherApplication application = WeatherHelper.application;
            // The holder is built with the application context, not the context passed to load.
            adView = new AdViewHolder(application, adInfo, adSlot, interactionListener);
            View inflated = adView.inflateView();
            adView.bindView(inflated, ad);
            adView.chooseAlternate();

            // nativeAd and adView are both set before notifyAdLoaded, so a listener can call
            // getView straight away.
            nativeAd = ad;
            notifyAdLoaded();
        }

        @Override
        public void onError(int code, String message) {
            // Pangle's message and code are passed through unchanged; AdError2 takes the message
            // first.
            AdError2 error = new AdError2(message, code);
            notifyAdFailed(error);
        }
    }
}
