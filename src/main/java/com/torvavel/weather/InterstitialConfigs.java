/*
 * Static helpers that get show and load config builders from an InterstitialAdApi, each by
 * delegating to buildShowAdConfig or buildLoadAdConfig.
 */
package com.torvavel.weather;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class InterstitialConfigs {
    public static FullScreenAd.ShowConfigBuilder buildShowConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig();
    }

    public static com.facebook.ads.Ad.LoadConfigBuilder buildLoadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig();
    }
}
