/*
 * Subclass of VpQ6 that keeps the parent's oeTm work but always leaves an all-zero rectangle, and
 * draws nothing in pYome.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsDrawable extends VpQ6 {
    @Override
    public final void oeTm(RectF rectF, Matrix matrix, boolean flag) {
        super.oeTm(rectF, matrix, flag);
        // Runs after super.oeTm, so any values the parent wrote into rectF are overwritten.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    // Draws nothing
    @Override
    public final void pYome(Canvas canvas, Matrix matrix, int alpha) {
    }

    public ZeroBoundsDrawable(GJ gj, gD d) {
        super(gj, d);
    }
}
