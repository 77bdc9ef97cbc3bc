package com.torvavel.weather;

import android.app.Activity;

import com.weather.free.forecast.dailyweather.news.view.NewsDetailActivity;

import java.util.LinkedHashMap;

/** The news pages' ads and analytics, as NewsPageImpl provides them; held in ChannelInfo.provider. */
public interface NewsAdProvider {
    void loadNativeAd(Activity activity, String placement, ResourceObserver resourceObserver);

    String getConfigValue();

    void logSecondaryEvent(String name, LinkedHashMap params);

    void loadDetailInterstitial(NewsDetailActivity newsDetailActivity, InterstitialAdCallback callback);

    void logPrimaryEvent(String name, LinkedHashMap params);
}
