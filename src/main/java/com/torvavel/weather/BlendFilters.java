/*
 * Builds a BlendModeColorFilter; mode is cast to BlendMode, so any other type throws
 * ClassCastException.
 */
package com.torvavel.weather;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class BlendFilters {
    public static ColorFilter create(int color, Object mode) {
        return new BlendModeColorFilter(color, (BlendMode) mode);
    }
}
