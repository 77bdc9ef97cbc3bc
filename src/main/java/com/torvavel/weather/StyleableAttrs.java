/*
 * Holds a one-element array of styleable attribute resource ids.
 */
package com.torvavel.weather;

public final class StyleableAttrs {
    public static final int[] styleableIds = new int[]{2130968983};
}
