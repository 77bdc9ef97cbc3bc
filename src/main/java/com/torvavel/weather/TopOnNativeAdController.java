/*
 * Controls one native ad placement. startRequest creates a TUNative loader for the configured
 * placement id and sends the request, and the loader reports back through NetworkLoadListener. On
 * success the listener builds the ad view and an AdBannerRenderer, binds and renders the ad into
 * them, and installs click and revenue listeners; on failure it reports an AdError2. clearViews
 * later destroys the ad and empties the renderer's containers. The loader, ad, view and renderer
 * fields stay null until the step that sets them has run.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.nativead.api.NativeAd;
import com.torvolia.nativead.api.TUNative;
import com.torvolia.nativead.api.TUNativeAdView;
import com.torvolia.nativead.api.TUNativeEventListener;
import com.torvolia.nativead.api.TUNativeNetworkListener;

public final class TopOnNativeAdController extends BaseAdPresenter implements SpecProvider {
    public final AdConfig2 config;
    /**
     * Null until a load succeeds, and getAdView returns it as is, so callers see null before then.
     */
    public TUNativeAdView adView;
    public AdBannerRenderer adContainer;
    public TUNative nativeLoader;
    public NativeAd nativeAd;

    public TopOnNativeAdController(BannerConfig adInfo, AdConfig2 adConfig) {
        super(adInfo);
        this.config = adConfig;
    }

    @Override
    public final void loadAd() {
        notifyAdClicked();
    }

    @Override
    public final void onRelease() {
        notifyAdClosed();
    }

    @Override
    public final void startRequest(Context context) {
        // Each call builds a new loader and replaces the stored one. onNativeAdLoaded reads
        // nativeLoader, so the request must be started through this method first.
        TUNative tUNative = new TUNative(context, this.adInfo.placementId, new NetworkLoadListener());
        this.nativeLoader = tUNative;
        tUNative.makeAdRequest();
    }

    @Override
    public final View getAdView() {
        return this.adView;
    }

    @Override
    public final void onActivityResume(Activity activity) {
        if (activity != null) {
            // Resumes only for an activity that is not finishing and only after an ad has loaded.
            // clearViews sets nativeAd back to null, so nothing resumes after a clear.
            if (!activity.isFinishing() && this.nativeAd != null) {
                resumeAd();
                return;
            }
        }
    }

    @Override
    public final void clearViews() {
        // Every step is null-guarded and nulls its field afterwards, so a repeated call, or a call
        // before any load, does nothing.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destory();
            this.nativeAd = null;
        }
        AdBannerRenderer adBannerRenderer = this.adContainer;
        if (adBannerRenderer != null) {
            // The renderer's three containers are emptied and dropped one at a time before the
            // renderer itself is released.
            ViewGroup viewGroup = adBannerRenderer.choicesContainer;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                adBannerRenderer.choicesContainer = null;
            }
            ViewGroup viewGroup2 = adBannerRenderer.iconContainer;
            if (viewGroup2 != null) {
                viewGroup2.removeAllViews();
                adBannerRenderer.iconContainer = null;
            }
            ViewGroup viewGroup3 = adBannerRenderer.mainImageContainer;
            if (viewGroup3 != null) {
                viewGroup3.removeAllViews();
                adBannerRenderer.mainImageContainer = null;
            }
            this.adContainer = null;
        }
    }

    @Override
    public final AdSpec getSpec() {
        return new AdSpec.PlacementSpec(this.adInfo.placementId);
    }

    public final class NetworkLoadListener implements TUNativeNetworkListener {
        @Override // com.torvolia.nativead.api.TUNativeNetworkListener
        public final void onNativeAdLoaded() {
            TopOnNativeAdController topOnNativeAdController = TopOnNativeAdController.this;
            NativeAd nativeAd = topOnNativeAdController.nativeLoader.getNativeAd();
            topOnNativeAdController.nativeAd = nativeAd;
            // getNativeAd can still return null inside the loaded callback. That case is reported
            // as a failure with code -202, and no views are built.
            if (nativeAd == null) {
                topOnNativeAdController.notifyAdFailed(new AdError2("TOPON_LOAD_ERROR", -202));
                return;
            }
            // Both the ad view and the renderer are built on WeatherHelper.application, not on the
            // context that was passed to startRequest.
            topOnNativeAdController.adView = new TUNativeAdView(WeatherHelper.application);
            topOnNativeAdController.adContainer = new AdBannerRenderer(WeatherHelper.application, topOnNativeAdController.adInfo, topOnNativeAdController.config);
            NativeAd nativeAd2 = topOnNativeAdController.nativeAd;
            AdBannerRenderer adBannerRenderer = topOnNativeAdController.adContainer;
            // Steps run in this order: the inflated view is bound to the ad, the listener is set,
            // the ad is rendered into adView with the renderer's root view, and then it is
            // prepared with the renderer's prepareInfo.
            adBannerRenderer.bindView(adBannerRenderer.inflateView(), nativeAd2);
            topOnNativeAdController.nativeAd.setNativeEventListener(topOnNativeAdController.new EventClickListener());
            topOnNativeAdController.nativeAd.renderAdContainer(topOnNativeAdController.adView, topOnNativeAdController.adContainer.rootView);
            topOnNativeAdController.nativeAd.prepare(topOnNativeAdController.adView, topOnNativeAdController.adContainer.prepareInfo);
            topOnNativeAdController.adContainer.chooseAlternate();
            topOnNativeAdController.nativeAd.setAdRevenueListener(new NativeRevenueListener(this));
            topOnNativeAdController.notifyAdOpened();
        }

        @Override // com.torvolia.nativead.api.TUNativeNetworkListener
        public final void onNativeAdLoadFail(AdError adError) {
            AdController adController = TopOnNativeAdController.this;
            if (adError != null) {
                // The error code string is parsed as an int, so a non-numeric code throws
                // NumberFormatException here. A null error is reported as UNKNOWN with code -214.
                adController.notifyAdFailed(new AdError2(adError.getDesc(), Integer.parseInt(adError.getCode())));
            } else {
                adController.notifyAdFailed(new AdError2("UNKNOWN", -214));
            }
        }
    }

    public final class EventClickListener implements TUNativeEventListener {
        /**
         * Only onAdClicked has a body; the impression and video callbacks do nothing.
         */
        @Override // com.torvolia.nativead.api.TUNativeEventListener
        public final void onAdVideoStart(TUNativeAdView tUNativeAdView) {
        }

        public EventClickListener() {
        }

        @Override // com.torvolia.nativead.api.TUNativeEventListener
        public final void onAdImpressed(TUNativeAdView tUNativeAdView, TUAdInfo tUAdInfo) {
        }

        @Override // com.torvolia.nativead.api.TUNativeEventListener
        public final void onAdClicked(TUNativeAdView tUNativeAdView, TUAdInfo tUAdInfo) {
            TopOnNativeAdController.this.notifyAdLoaded();
        }

        @Override // com.torvolia.nativead.api.TUNativeEventListener
        public final void onAdVideoProgress(TUNativeAdView tUNativeAdView, int i) {
        }

        @Override // com.torvolia.nativead.api.TUNativeEventListener
        public final void onAdVideoEnd(TUNativeAdView tUNativeAdView) {
        }
    }
}
