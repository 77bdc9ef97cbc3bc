package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.content.Context;

/** Status bar height lookup. */
public final class StatusBarUtils {

    /**
     * Height of the system status bar in pixels, or 0 if it cannot be resolved.
     */
    public static int getStatusBarHeight() {
        Context context = WeatherApplication.application;
        // Looks up the platform dimen by name; an id of 0 means it was not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
