/*
 * Exposes one float constant, computed once at class load as 2 × 15 = 30.
 */
package com.torvavel.weather;

public final class FloatConstants2 {

    public static final float defaultSize;

    static {
        defaultSize = 2f * (float) 15;
    }
}
