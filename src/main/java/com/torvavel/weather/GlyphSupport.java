/*
 * Thin wrapper over Paint.hasGlyph, which reports whether the paint's typeface can draw the given
 * string.
 */
package com.torvavel.weather;

import android.graphics.Paint;

public final class GlyphSupport {

    public static final int NONE = 0;

    public static final class GlyphChecker {
        public static boolean hasGlyph(Paint paint, String emoji) {
            return paint.hasGlyph(emoji);
        }
    }

    static {
        new ThreadLocal<>();
    }
}
