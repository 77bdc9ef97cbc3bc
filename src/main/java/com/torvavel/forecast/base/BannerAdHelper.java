/*
 * Starts loading the bottom banner ad for a screen and tags the related analytics events with a
 * short page key taken from the screen's class. loadBottomBanner skips VIP users, logs a
 * BANNER_AD_R request event, and then starts an AdLoader2 request. That request is handled by a
 * BannerAdListener2, which logs the outcome and passes a loaded ad back through BannerCallback.
 * getPageKey is static so the listener can compute the same key for its own events.
 */
package com.torvavel.forecast.base;

import androidx.activity.ComponentActivity;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.EarthquakeActivity;
import com.torvavel.forecast.ui.activity.AboutActivity;
import com.torvavel.forecast.ui.activity.AlertDetailsActivity;
import com.torvavel.forecast.ui.activity.DailyActivity;
import com.torvavel.forecast.ui.activity.H5Activity;
import com.torvavel.forecast.ui.activity.HoroscopeActivity;
import com.torvavel.forecast.ui.activity.HourlyActivity;
import com.torvavel.forecast.ui.activity.PlaceManagerActivity;
import com.torvavel.forecast.ui.activity.RadarActivity;
import com.torvavel.forecast.ui.activity.SearchActivity;
import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.forecast.ui.activity.SignActivity;
import com.torvavel.forecast.ui.activity.StormActivity;
import com.torvavel.forecast.ui.activity.WebActivity;
import com.torvavel.forecast.widgets.WidgetsActivity;
import com.torvavel.forecast.widgets.WidgetsGuideActivity;
import com.torvavel.weather.AdBase;
import com.torvavel.weather.AdLoader2;
import com.torvavel.weather.Analytics;

import java.util.LinkedHashMap;

public final class BannerAdHelper {

    /**
     * Receives the loaded banner; BannerAdListener2 calls it only when the result is an AdBase and
     * the activity is not finishing.
     */
    public interface BannerCallback {
        void onBannerLoaded(AdBase bannerAd);
    }

    public final void loadBottomBanner(ComponentActivity activity, BannerCallback callback) {
        // VIP users get no banner, and no request event is logged for them.
        if (WeatherApplication.isVip()) return;
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The same func key goes on this request event and on the events the listener logs later,
        // so all of them can be matched per screen.
        params.put("func", getPageKey(activity));
        Analytics.getInstance().logWithParams("BANNER_AD_R", 1, params, null);
        AdLoader2.load(activity, "bottom_banner", 0,
                new BannerAdListener2(this, activity, callback));
    }

    /**
     * Checks the activity type in a fixed order and returns the key of the first match; for
     * example, an HourlyActivity yields "hour". Any type not listed, and null as well, yields
     * "unknown".
     */
    public static String getPageKey(ComponentActivity activity) {
        String func;
        if (activity instanceof EarthquakeActivity) {
            func = "earthquake";
        } else if (activity instanceof AboutActivity) {
            func = "about";
        } else if (activity instanceof AlertDetailsActivity) {
            func = "alert";
        } else if (activity instanceof DailyActivity) {
            func = "day";
        } else if (activity instanceof H5Activity) {
            func = "h5";
        } else if (activity instanceof HoroscopeActivity) {
            func = "fortune";
        } else if (activity instanceof HourlyActivity) {
            func = "hour";
        } else if (activity instanceof PlaceManagerActivity) {
            func = "manage";
        } else if (activity instanceof RadarActivity) {
            func = "radar";
        } else if (activity instanceof SearchActivity) {
            func = "search";
        } else if (activity instanceof SettingsActivity) {
            func = "settings";
        } else if (activity instanceof SignActivity) {
            func = "sign";
        } else if (activity instanceof StormActivity) {
            func = "storm";
        } else if (activity instanceof WebActivity) {
            func = "web";
        } else if (activity instanceof WidgetsActivity) {
            func = "widget";
        } else if (activity instanceof WidgetsGuideActivity) {
            func = "widget_guide";
        } else {
            func = "unknown";
        }
        return func;
    }
}
