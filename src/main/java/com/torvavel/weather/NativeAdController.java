/*
 * Drives one TPNative ad. loadAd creates it for the unit id, and its listener builds a fresh
 * AdContainer and renderer on success, forwards clicks and failures, and reports paid events and
 * eCPM on impression. getAdView shows the ad into the container layout once per load, tracked by
 * adShown. destroy tears down the SDK object and the container, and getSpec returns the
 * EcpmEstimator's result.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

public final class NativeAdController extends AdBase implements SpecProvider {
    public AdContainer adView;
    public final AdConfig2 adConfig;
    public final EcpmEstimator impressionTracker;
    public NativeAdRenderer adRenderer;
    /**
     * True once showAd has been requested for the current load. It is reset by onAdLoaded,
     * onAdShowFailed and destroy, so showAd runs at most once per loaded ad unless a show fails.
     */
    public boolean adShown;
    public TPNative nativeAd;

    public NativeAdController(BannerConfig adInfo, AdConfig2 adConfig2) {
        super(adInfo);
        this.adConfig = adConfig2;
        this.impressionTracker = new EcpmEstimator(adInfo);
    }

    @Override
    public final void loadAd(Context context) {
        this.nativeAd = new TPNative(context, this.adInfo.unitId);
        this.nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public final void onAdClicked(TPAdInfo tPAdInfo) {
                NativeAdController.this.notifyAdClicked();
            }

            @Override
            public final void onAdClosed(TPAdInfo tPAdInfo) {
            }

            @Override
            public final void onAdImpression(TPAdInfo tPAdInfo) {
                // parseAdInfo may return null, and then neither the paid event nor the eCPM
                // comparison is reported. Otherwise its latitude field is what reportEcpmCompare
                // receives.
                WeatherLocation parseAdInfo = FontProvider.parseAdInfo(tPAdInfo);
                if (parseAdInfo != null) {
                    NativeAdController controller = NativeAdController.this;
                    controller.reportPaidEvent(parseAdInfo);
                    controller.impressionTracker.reportEcpmCompare(parseAdInfo.latitude);
                }
            }

            @Override
            public final void onAdLoadFailed(TPAdError tPAdError) {
                // A null error is reported with message UNKNOWN and code -214, so listeners still
                // receive an AdError2.
                if (tPAdError != null) {
                    NativeAdController.this.notifyAdFailed(new AdError2(tPAdError.getErrorMsg(), tPAdError.getErrorCode()));
                } else {
                    NativeAdController.this.notifyAdFailed(new AdError2("UNKNOWN", -214));
                }
            }

            @Override
            public final void onAdLoaded(TPAdInfo tPAdInfo, TPBaseAd tPBaseAd) {
                NativeAdController controller = NativeAdController.this;
                // adShown is cleared first so the next getAdView shows this ad. notifyAdLoaded
                // comes last so listeners find adView and adRenderer already set.
                controller.adShown = false;
                BannerConfig adInfo = controller.adInfo;
                AdConfig2 adConfig2 = controller.adConfig;
                // The context passed to loadAd, captured by this listener.
                Context adContext = context;
                controller.adView = new AdContainer(adContext, adInfo, adConfig2);
                AdContainer tpNativeAd = controller.adView;
                controller.adRenderer = new NativeAdRenderer(tpNativeAd);
                controller.impressionTracker.provide(adContext);
                controller.notifyAdLoaded();
            }

            @Override
            public final void onAdShowFailed(TPAdError tPAdError, TPAdInfo tPAdInfo) {
                // Clearing the flag lets a later getAdView call try showAd again.
                NativeAdController.this.adShown = false;
            }
        });
        this.nativeAd.loadAd();
    }

    @Override
    public final View getAdView() {
        View adView2;
        AdContainer adContainer = this.adView;
        // Returns null before the first successful load, after destroy, or while the container has
        // no layout.
        if (adContainer == null) {
            adView2 = null;
        } else {
            adView2 = adContainer.layout;
        }
        if (adView2 == null) {
            return null;
        }
        if (!this.adShown) {
            ViewGroup viewGroup = this.adView.layout;
            if (this.nativeAd != null && this.adRenderer != null && viewGroup != null) {
                // Set just before showAd. When nativeAd, adRenderer or the layout is missing, the
                // flag stays false and a later call tries again.
                this.adShown = true;
                this.nativeAd.showAd(viewGroup, this.adRenderer, null);
            }
        }
        return this.adView.layout;
    }

    @Override
    public final void destroy() {
        // The SDK object is destroyed first, then the container's views are removed, its
        // references cleared and it is marked released. A second call finds nativeAd and adView
        // null and only resets adRenderer and adShown.
        if (this.nativeAd != null) {
            this.nativeAd.onDestroy();
            this.nativeAd = null;
        }
        AdContainer adContainer = this.adView;
        if (adContainer != null) {
            adContainer.layout.removeAllViews();
            ViewGroup viewGroup = adContainer.parentGroup;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                adContainer.parentGroup = null;
            }
            adContainer.adInfo = null;
            adContainer.adConfig = null;
            adContainer.rendererRef = null;
            adContainer.nativeRef = null;
            adContainer.listenerRef = null;
            adContainer.mediaRef = null;
            adContainer.tpNativeRef = null;
            adContainer.contextRef = null;
            adContainer.released = true;
            this.adView = null;
        }
        this.adRenderer = null;
        this.adShown = false;
    }

    @Override
    public final AdSpec getSpec() {
        // Delegates to the EcpmEstimator built in the constructor from the same BannerConfig.
        return this.impressionTracker.getEcpmResult();
    }

    @Override
    public final void refresh() {
        reload();
    }
}
