/*
 * Static helpers for display cutouts: one lets a window's layout extend into the cutout area on
 * every edge, and the other reads a cutout's bottom safe inset.
 */
package com.torvavel.weather;

import android.view.DisplayCutout;
import android.view.WindowManager;

public final class DisplayCutoutUtil {
    public static void setAlwaysCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
}
