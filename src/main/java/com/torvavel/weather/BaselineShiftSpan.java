/*
 * Shifts text vertically by scale times the paint's ascent, applying the same shift when measuring
 * and when drawing so layout and rendering agree.
 */
package com.torvavel.weather;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * 基线偏移Span，按字体上升高度的比例调整文本的垂直位置。
 */
public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float scale;

    public BaselineShiftSpan(float scale) {
        this.scale = scale;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // ascent() is negative, so a positive scale moves text up; ceil rounds those negatives
        // toward zero, e.g. -10 * 0.5 gives -5, and += stacks with shifts already applied.
        paint.baselineShift += (int) Math.ceil(paint.ascent() * scale);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift += (int) Math.ceil(paint.ascent() * scale);
    }
}
