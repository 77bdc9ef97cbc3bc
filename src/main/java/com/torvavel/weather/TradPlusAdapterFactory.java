/*
 * Maps each ad kind the loader asks for to a controller built from the banner config and, for the
 * native and default kinds, from the extra AdConfig2 as well. notifyResult separately starts the
 * TradPlus SDK once a mediation key is known.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import com.tradplus.ads.open.TradPlusSdk;

public final class TradPlusAdapterFactory extends AdLoaderFactory {
    @Override
    public final AdController loadInterstitial(BannerConfig var1) {
        return new RewardAd(var1);
    }

    @Override
    public final AdController loadNative(BannerConfig var1, AdConfig2 var2) {
        return new NativeAdController(var1, var2);
    }

    @Override
    public final AdController loadApi(BannerConfig var1) {
        return new InterstitialAdapter(var1);
    }

    @Override
    public final void notifyResult(AdConfig var1) {
        String var2 = var1.mediationKey;

        try {
            // An empty or null key skips setup entirely; the listener is registered before initSdk
            // so it is in place when initialisation reports back.
            if (!TextUtils.isEmpty(var2)) {
                TradPlusSdk.setTradPlusInitListener(new TradPlusInitCallback());
                TradPlusSdk.initSdk(WeatherHelper.application, var2);
            }
        } catch (Throwable var4) {
            // Errors from the SDK are printed and not passed to the caller.
            var4.printStackTrace();
        }

    }

    @Override
    public final AdController loadDefault(BannerConfig var1, AdConfig2 var2) {
        return new NativeAdController(var1, var2);
    }

    @Override
    public final AdController loadSplash(BannerConfig var1) {
        return new SplashAdController(var1);
    }

    @Override
    public final AdController loadFallback(BannerConfig var1) {
        return new BannerAd(var1);
    }

    @Override
    public final AdController loadRewarded(BannerConfig var1) {
        return new RewardAd(var1);
    }
}
