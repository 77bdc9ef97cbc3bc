/*
 * Loads one native ad for the configured placement and builds its view once loading succeeds. It
 * also reports load success, failure and clicks to the base class. loadAd creates a loader whose
 * inner listener stores the loaded ad and builds adView and the renderer. It then wires the click
 * listener and calls notifyAdLoaded last. destroyAd releases the ad and the renderer's containers,
 * so getAdView returns null before a successful load and after destruction.
 */
package com.torvavel.weather;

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

/**
 * TopOn native ad: loads a native ad, renders it into a container view and reports
 * load, failure and click events.
 */
public final class ToponNativeAd extends AdBase implements SpecProvider {

    /**
     * Set from the loader on load, and null before that or after destroyAd.
     */
    public NativeAd nativeAd;
    public TUNative nativeLoader;
    public TUNativeAdView adView;
    /**
     * Renders the ad's parts, and destroyAd empties its logo, icon and main-image containers.
     */
    public AdBannerRenderer adContainer;
    public final AdConfig2 listener;

    public ToponNativeAd(BannerConfig adConfig, AdConfig2 listener) {
        super(adConfig);
        this.listener = listener;
    }

    @Override
    public final void loadAd(Context context) {
        // The placement id comes from adInfo, and the inner listener writes its results back into
        // this instance's fields.
        nativeLoader = new TUNative(context, adInfo.placementId, new AdLoadListener());
        nativeLoader.makeAdRequest();
    }

    @Override
    public final View getAdView() {
        return adView;
    }

    // Destroys the native ad and clears the renderer's containers.
    @Override
    public final void destroyAd() {
        NativeAd nativeAd2 = this.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destory();
            this.nativeAd = null;
        }
        // Each container is null-checked and cleared on its own, so a missing one is skipped. A
        // second call finds everything null and does nothing.
        AdBannerRenderer adBannerRenderer = this.adContainer;
        if (adBannerRenderer != null) {
            ViewGroup viewGroup = adBannerRenderer.logoContainer;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                adBannerRenderer.logoContainer = null;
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
        // The spec carries only the placement id.
        return new AdSpec.PlacementSpec(adInfo.placementId);
    }

    @Override
    public final void handleClick() {
        notifyAdClicked();
    }

    public final class AdLoadListener implements TUNativeNetworkListener {
        @Override
        public final void onNativeAdLoaded() {
            NativeAd nativeAd = ToponNativeAd.this.nativeLoader.getNativeAd();
            ToponNativeAd.this.nativeAd = nativeAd;
            // A load callback with no ad counts as a failure with code -202, and no view is built.
            if (nativeAd == null) {
                ToponNativeAd.this.notifyAdFailed(new AdError2("TOPON_LOAD_ERROR", -202));
                return;
            }

            // The views use the application context, not the context passed to loadAd.
            ToponNativeAd.this.adView = new TUNativeAdView(WeatherHelper2.application);
            ToponNativeAd.this.adContainer = new AdBannerRenderer(WeatherHelper2.application, ToponNativeAd.this.adInfo, ToponNativeAd.this.listener);
            ToponNativeAd toponAd = ToponNativeAd.this;
            // The renderer inflates and binds its view to the ad before that view is rendered into
            // adView and prepared.
            toponAd.adContainer.bindView(toponAd.adContainer.inflateView(), toponAd.nativeAd);
            ToponNativeAd.this.nativeAd.setNativeEventListener(ToponNativeAd.this.new NativeEventListener());
            ToponNativeAd.this.nativeAd.renderAdContainer(ToponNativeAd.this.adView, ToponNativeAd.this.adContainer.view);
            ToponNativeAd.this.nativeAd.prepare(ToponNativeAd.this.adView, ToponNativeAd.this.adContainer.prepareInfo);
            ToponNativeAd.this.adContainer.chooseAlternate();
            ToponNativeAd.this.nativeAd.setAdRevenueListener(new ObjectAdapter(ToponNativeAd.this));
            // Success is reported only after the view, click listener and revenue listener are all
            // set.
            ToponNativeAd.this.notifyAdLoaded();
        }

        @Override
        public final void onNativeAdLoadFail(AdError adError) {
            // With no error object, the failure is reported as UNKNOWN with code -214. Otherwise
            // the SDK's description is passed on, with its code parsed as an int.
            if (adError == null) {
                ToponNativeAd.this.notifyAdFailed(new AdError2("UNKNOWN", -214));
            } else {
                ToponNativeAd.this.notifyAdFailed(new AdError2(adError.getDesc(), Integer.parseInt(adError.getCode())));
            }
        }
    }

    public final class NativeEventListener implements TUNativeEventListener {
        @Override
        public final void onAdClicked(TUNativeAdView view, TUAdInfo tUAdInfo) {
            ToponNativeAd.this.notifyClicked();
        }

        /**
         * Impression and video callbacks are ignored; only clicks are reported.
         */
        @Override
        public final void onAdImpressed(TUNativeAdView view, TUAdInfo tUAdInfo) {
        }

        @Override
        public final void onAdVideoEnd(TUNativeAdView view) {
        }

        @Override
        public final void onAdVideoProgress(TUNativeAdView view, int i) {
        }

        @Override
        public final void onAdVideoStart(TUNativeAdView view) {
        }
    }
}
