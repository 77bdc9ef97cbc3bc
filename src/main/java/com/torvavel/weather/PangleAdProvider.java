/*
 * Ad loader factory that builds ad controllers on top of the Pangle SDK, one per ad format, and
 * starts the SDK from the client id in notifyResult. Native and default loads both yield a
 * PangleNativeAdController, splash yields AppOpenAdManager, and rewarded yields null.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleAdProvider extends AdLoaderFactory {
    @Override
    public final AdController loadInterstitial(BannerConfig adInfo) {
        return new PangleInterstitialAd(adInfo);
    }

    @Override
    public final AdController loadNative(BannerConfig adInfo, AdConfig2 adConfig2) {
        return new PangleNativeAdController(adInfo, adConfig2);
    }

    @Override
    public final AdController loadApi(BannerConfig adInfo) {
        return new PangleApiAd(adInfo);
    }

    @Override
    public final void notifyResult(AdConfig adConfig) {
        // Any Throwable from setup or SDK init is caught and printed, so a failed init never
        // reaches the caller.
        try {
            String clientId = adConfig.clientId;
            // With a null or empty client id the SDK is not started at all.
            if (TextUtils.isEmpty(clientId)) return;

            // The client id is used as the SDK app id, texture-view rendering is on, and
            // multi-process support is off.
            PAGConfig config = new PAGConfig.Builder()
                    .appId(clientId)
                    .useTextureView(true)
                    .supportMultiProcess(false)
                    .build();
            // Initialization uses the shared application context, and its result goes to
            // PangleInitCallback.
            PAGSdk.init(WeatherHelper.application, config, new PangleInitCallback());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final AdController loadDefault(BannerConfig adInfo, AdConfig2 adConfig2) {
        return new PangleNativeAdController(adInfo, adConfig2);
    }

    @Override
    public final AdController loadSplash(BannerConfig adInfo) {
        return new AppOpenAdManager(adInfo);
    }

    @Override
    public final AdController loadFallback(BannerConfig adInfo) {
        return new PangleFallbackAd(adInfo);
    }

    @Override
    public final AdController loadRewarded(BannerConfig adInfo) {
        // This provider gives callers no rewarded controller; they receive null.
        return null;
    }
}
