package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.R;

/**
 * App-wide state shared by the screens: the background drawable of the city on show, and the
 * time passed since the first install.
 */
public final class ViewFinder {

    public static int currentBackground = R.drawable.app_light_bg;

    public static long getInstallElapsedMillis() {
        return System.currentTimeMillis() - PreferenceStore2.prefs.getLong("FIRST_INSTALL_TIME", 0L);
    }
}
