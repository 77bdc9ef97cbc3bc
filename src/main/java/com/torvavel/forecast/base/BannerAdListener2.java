/*
 * Receives the outcome of a bottom banner load, logs an analytics event tagged with the requesting
 * activity's page key, and hands a loaded ad to the caller's callback.
 */
package com.torvavel.forecast.base;

import androidx.activity.ComponentActivity;

import com.torvavel.weather.AdBase;
import com.torvavel.weather.AdController;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.EventListener4;

import java.util.LinkedHashMap;

public final class BannerAdListener2 extends EventListener4 {

    public final ComponentActivity activity;
    public final BannerAdHelper.BannerCallback callback;
    public final BannerAdHelper owner;

    public BannerAdListener2(BannerAdHelper owner, ComponentActivity activity, BannerAdHelper.BannerCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult(AdController ad, Boolean success) {
        LinkedHashMap<String, Object> p = new LinkedHashMap<>();
        owner.getClass();
        ComponentActivity activity = this.activity;
        p.put("func", BannerAdHelper.getPageKey(activity));
        Analytics.getInstance().logWithParams("BANNER_AD_F", 1, p, null);
        // The event above is logged whether or not an ad arrived. The callback runs only for an
        // AdBase result and only while the activity is not finishing, so a closing screen never
        // receives an ad.
        if (ad instanceof AdBase && !activity.isFinishing()) {
            callback.onBannerLoaded((AdBase) ad);
        }
    }

    @Override
    public final void onAccept(AdController ad) {
        LinkedHashMap<String, Object> p = new LinkedHashMap<>();
        owner.getClass();
        ComponentActivity activity = this.activity;
        p.put("func", BannerAdHelper.getPageKey(activity));
        Analytics.getInstance().logWithParams("BANNER_AD_S", 1, p, null);
    }

    @Override
    public final void onCancel(AdController ad) {
    }
}
