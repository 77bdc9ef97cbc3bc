package com.torvavel.weather;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Formats a float with one decimal, as geometry values print themselves.
 */
public final class FloatFormatter {
    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
