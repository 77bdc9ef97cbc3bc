/*
 * Static shorthands that forward to the rewarded-interstitial ad API's numbered builder methods
 * and hand back its show-config and load-config builders unchanged.
 */
package com.torvavel.weather;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public final class AdConfigBuilders {

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(RewardedInterstitialAdApi receiver) {
        return receiver.buildShowAdConfig_2();
    }

    public static com.facebook.ads.Ad.LoadConfigBuilder buildLoadConfig(RewardedInterstitialAdApi receiver) {
        return receiver.buildLoadAdConfig_2();
    }

}
