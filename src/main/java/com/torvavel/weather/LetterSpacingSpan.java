/*
 * Span that applies a fixed letter spacing in pixels by dividing it by the scaled text size,
 * giving the em units Paint expects, for both drawing and measuring.
 */
package com.torvavel.weather;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        float size = paint.getTextSize() * paint.getTextScaleX();
        // A zero size is skipped so there is no division by zero; 2 px on 20 px text at scale 1
        // gives 0.1 em.
        if (size != 0.0f) {
            paint.setLetterSpacing(letterSpacing / size);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        float size = paint.getTextSize() * paint.getTextScaleX();
        if (size != 0.0f) {
            paint.setLetterSpacing(letterSpacing / size);
        }
    }
}
