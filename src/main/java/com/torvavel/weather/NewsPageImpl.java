/*
 * Gives the news screens ads, a channel value and analytics logging. Native ads and detail
 * interstitials both go through WeatherHelper.requestAd with a placement, a type code, an optional
 * config and a wrapper around the caller's callback. The nested classes adapt ad objects to render
 * or show interfaces and do nothing when the ad is null.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.view.ViewGroup;

import com.weather.free.forecast.dailyweather.R;
import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.LinkedHashMap;

public final class NewsPageImpl
implements NewsAdProvider {

    @Override
    public void loadNativeAd(Activity activity, String placement, ResourceObserver resourceObserver) {
        // Total, start and end all get the same layout id, so each field of the native config
        // resolves to the medium native layout. The banner config below does the same with its own
        // layout.
        DefaultConfig defaultConfig = new DefaultConfig();
        defaultConfig.total = R.layout.news_native_medium;
        defaultConfig.startIndex = R.layout.news_native_medium;
        defaultConfig.endIndex = R.layout.news_native_medium;
        DefaultConfig bannerConfig = new DefaultConfig();
        bannerConfig.total = R.layout.news_tt_banner_medium;
        bannerConfig.startIndex = R.layout.news_tt_banner_medium;
        bannerConfig.endIndex = R.layout.news_tt_banner_medium;
        AdConfig2.Builder config = new AdConfig2.Builder();
        config.nativeConfig = defaultConfig;
        config.bannerConfig = bannerConfig;
        AdConfig2 adConfig = new AdConfig2(config);
        // Native requests pass type code 0 together with a config, while the interstitial request
        // passes 1 and a null config.
        WeatherHelper.requestAd(activity, placement, 0, adConfig, new NativeAdLoadCallback(resourceObserver));
    }

    @Override
    public String getConfigValue() {
        // Never returns null: a missing channel becomes the empty string.
        String value = AdPreferences.getChannel();
        if (value == null) {
            value = "";
        }
        return value;
    }

    @Override
    public void logSecondaryEvent(String name, LinkedHashMap params) {
        Analytics.getInstance();
        // Params are copied into a new map, or an empty map when null, so the logger never holds
        // the caller's map. Secondary events log at level 2, and primary events log at 1.
        Analytics.logEvent(name, 2, params != null ? new LinkedHashMap<String, Object>(params) : new LinkedHashMap(), null);
    }

    @Override
    public void loadDetailInterstitial(NewsDetailActivity newsDetailActivity, InterstitialAdCallback callback) {
        WeatherHelper.requestAd(newsDetailActivity, "news_detail_in", 1, null, new InterstitialAdLoadListener(callback));
    }

    @Override
    public void logPrimaryEvent(String name, LinkedHashMap params) {
        Analytics.getInstance();
        Analytics.logEvent(name, 1, params != null ? new LinkedHashMap<String, Object>(params) : new LinkedHashMap(), null);
    }

    public static final class AdViewGroupListener
    implements NativeAd2 {
        public final AdBase adBase;

        public AdViewGroupListener(AdBase adBase) {
            this.adBase = adBase;
        }

        @Override
        public void render(ViewGroup viewGroup) {
            AdBase adBase = this.adBase;
            if (adBase != null) {
                adBase.showIn(viewGroup);
            }
        }
    }

    public static final class BaseAdActivityListener
    implements ActivityHandler {
        public final BaseAdController controller;

        public BaseAdActivityListener(BaseAdController baseAdController) {
            this.controller = baseAdController;
        }

        @Override
        public void handle(Activity activity) {
            BaseAdController baseAdController = this.controller;
            if (baseAdController != null) {
                baseAdController.show(activity);
            }
        }
    }
}
