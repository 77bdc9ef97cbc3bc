/*
 * A Drawable whose draw, alpha and color filter calls do nothing and whose getOpacity returns 0.
 * Its static helpers compute how far a shadow extends, adding a corner term when a rounded corner
 * applies.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * For f = 10 and f2 = 4 with z true, the result is 15 + (1 − 0.7071) × 4 ≈ 16.17; with z false
     * it is just 15.
     */
    public static float scaledExtent(float f, float f2, boolean z) {
        return z ? (float) ((f * 1.5f) + ((1.0d - COS_45) * f2)) : f * 1.5f;
    }

    public static float offsetExtent(float offset, float cornerRadius, boolean useCornerRadius) {
        return useCornerRadius ? (float) (offset + ((1.0d - COS_45) * cornerRadius)) : offset;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
    }
}
