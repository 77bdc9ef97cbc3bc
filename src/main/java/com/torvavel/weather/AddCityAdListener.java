package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.SearchActivity;

import java.util.LinkedHashMap;

/**
 * The ad shown when a city is added ("position"): a loaded ad is kept and shown while the screen
 * is in front; once it closes the add is reported. The loading animation's end also reports it.
 */
public final class AddCityAdListener extends EventListener4 {
    public final SearchActivity activity;

    public AddCityAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        Analytics.logWithParams("ADD_CITY_AD_F", 1, params(), null);
        if (ad instanceof BaseAdController) {
            activity.interstitialAd = (BaseAdController) ad;
            if (!activity.isFinishing() && !activity.paused) {
                activity.interstitialAd.show(activity);
            }
        }
    }

    @Override
    public final void onAccept(AdController ad) {
        Analytics.logWithParams("ADD_CITY_AD_S", 1, params(), null);
    }

    @Override
    public final void onStop() {
        activity.loadAddPending();
    }

    public final LinkedHashMap params() {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("func", activity.source);
        return params;
    }
}
