/*
 * A PorterDuffColorFilter that passes the tint colour and blend mode straight to the platform
 * filter.
 */
package com.torvavel.weather;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color, PorterDuff.Mode colorTintMode) {
        super(color, colorTintMode);
    }
}
