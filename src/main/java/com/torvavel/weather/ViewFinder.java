package com.torvavel.weather;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.weather.free.forecast.dailyweather.R;

/**
 * App-wide state shared by the screens: the background drawable of the city on show, and the
 * time passed since the first install.
 */
public final class ViewFinder {

    public static int currentBackground = R.drawable.app_light_bg;

    /**
     * Colour of the drawer header for the current background: the background's solid colour, or 0
     * (the header's default) when it has none.
     */
    public static int headerBackground() {
        Drawable background = ContextCompat.getDrawable(AppContext.app, currentBackground);
        if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            return ((GradientDrawable) background).getColor().getDefaultColor();
        }
        return 0;
    }

    public static long getInstallElapsedMillis() {
        return System.currentTimeMillis() - PreferenceStore2.prefs.getLong("FIRST_INSTALL_TIME", 0L);
    }
}
