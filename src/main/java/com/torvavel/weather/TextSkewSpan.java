/*
 * Adds a fixed horizontal skew to the paint's existing skew, in both measuring and drawing, so
 * text is measured with the same slant it is drawn with. For example, a paint at -0.25 with a skew
 * of 0.1 ends at -0.15, and nested spans add up.
 */
package com.torvavel.weather;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextSkewSpan extends MetricAffectingSpan {
    public final float skew;

    public TextSkewSpan(float skew) {
        this.skew = skew;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setTextSkewX(paint.getTextSkewX() + this.skew);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.setTextSkewX(paint.getTextSkewX() + this.skew);
    }
}
