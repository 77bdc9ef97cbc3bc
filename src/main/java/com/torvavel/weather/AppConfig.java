/*
 * Holds app-wide theme and style defaults, fixed once when the class is first used, and reads the
 * Facebook app id from the running package's manifest meta-data.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AppConfig {
    public static final ThemeMode defaultTheme;
    public static final DisplayStyle defaultStyle;

    static {
        ThemeMode theme = ThemeMode.DEFAULT;
        defaultTheme = theme;
        int version = RuntimeInfo.version;
        defaultStyle = DisplayStyle.DEFAULT;
    }

    /**
     * The Meta (Facebook) app id from the manifest meta-data "com.facebook.sdk.ApplicationId";
     * null when none is configured.
     */
    public static String getAppId() {
        try {
            // ConfigHolder.appContext must be set before the first call, because only
            // NameNotFoundException is caught here and other failures reach the caller.
            Context context = ConfigHolder.appContext;
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A manifest with no meta-data entries yields a null bundle, which also gives null.
            return metaData != null ? metaData.getString("com.facebook.sdk.ApplicationId") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
