/*
 * Static text helpers: one makes a PrecomputedText parameter builder from a TextPaint, and the
 * other makes a non-italic typeface with weight 500 from a given typeface.
 */
package com.torvavel.weather;

import android.graphics.Typeface;
import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextStyleHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static Typeface makeSemiBold(Typeface typeface) {
        return Typeface.create(typeface, 500, false);
    }
}
