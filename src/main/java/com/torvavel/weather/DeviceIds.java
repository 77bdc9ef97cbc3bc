/*
 * Reads the android_id setting through the application's content resolver. Any exception during
 * the lookup yields an empty string instead.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.provider.Settings;

public final class DeviceIds {
    public static String cachedAndroidId = "";
    public static String fallbackAndroidId = "";

    public static String getAndroidId() {
        try {
            return Settings.System.getString(WeatherApplication.application.getContentResolver(), "android_id");
        } catch (Exception e) {
            return "";
        }
    }
}
