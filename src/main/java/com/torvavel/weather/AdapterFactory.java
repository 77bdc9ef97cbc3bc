/*
 * Picks an AdController for each ad placement from a BannerConfig. API and fallback requests get
 * AdMobBannerAdapter, default and native get NativeAdController2, interstitial and rewarded get
 * RewardedAdController, and splash gets AdmobAppOpenAdManager. The API, native, rewarded and
 * splash paths first check WeatherUtils2.isAdMobBlocked and return null when it is true, so
 * callers must handle a null controller. The default, fallback and interstitial paths skip that
 * check.
 */
package com.torvavel.weather;

import com.google.android.gms.ads.MobileAds;

public final class AdapterFactory extends AdLoaderFactory {
    @Override
    public final AdController loadApi(BannerConfig adInfo) {
        if (WeatherUtils2.isAdMobBlocked(adInfo)) {
            return null;
        }
        return new AdMobBannerAdapter(adInfo);
    }

    @Override
    public final AdController loadDefault(BannerConfig adInfo, AdConfig2 adConfig2) {
        return new NativeAdController2(adInfo, adConfig2);
    }

    @Override
    public final AdController loadFallback(BannerConfig adInfo) {
        return new AdMobBannerAdapter(adInfo);
    }

    /**
     * Interstitial requests are served by the same RewardedAdController class as rewarded ones,
     * but without the block check.
     */
    @Override
    public final AdController loadInterstitial(BannerConfig adInfo) {
        return new RewardedAdController(adInfo);
    }

    @Override
    public final AdController loadNative(BannerConfig adInfo, AdConfig2 adConfig2) {
        if (WeatherUtils2.isAdMobBlocked(adInfo)) {
            return null;
        }
        return new NativeAdController2(adInfo, adConfig2);
    }

    @Override
    public final AdController loadRewarded(BannerConfig adInfo) {
        if (WeatherUtils2.isAdMobBlocked(adInfo)) {
            return null;
        }
        return new RewardedAdController(adInfo);
    }

    @Override
    public final AdController loadSplash(BannerConfig adInfo) {
        if (WeatherUtils2.isAdMobBlocked(adInfo)) {
            return null;
        }
        return new AdmobAppOpenAdManager(adInfo);
    }

    @Override
    public final void notifyResult(AdConfig adConfig) {
        // Any Throwable from SDK start-up is printed and swallowed, so notifyResult never throws.
        try {
            MobileAds.initialize(WeatherHelper.application);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
