/*
 * Static helpers that delegate to a rewarded video ad API and return its load and show
 * configuration builders unchanged.
 */
package com.torvavel.weather;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class RewardedAdConfigs {
    public static FullScreenAd.ShowConfigBuilder createShowConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildShowAdConfig_2();
    }

    public static com.facebook.ads.Ad.LoadConfigBuilder createLoadConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildLoadAdConfig_2();
    }
}
