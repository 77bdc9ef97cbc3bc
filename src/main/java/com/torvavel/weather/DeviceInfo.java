package com.torvavel.weather;

import android.content.pm.PackageInfo;

import com.torvavel.forecast.WeatherApplication;

/**
 * The app's version code and name, read once from its package info (0 and "" when unreadable).
 */
public final class DeviceInfo {
    public static int versionCode;
    public static String versionName = "";

    static {
        try {
            PackageInfo info = WeatherApplication.application.getPackageManager()
                    .getPackageInfo(WeatherApplication.application.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
