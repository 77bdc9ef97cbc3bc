/*
 * Holds DEFAULT_SCALE, a float constant set to 1 at class initialization.
 */
package com.torvavel.weather;

public final class ScaleConstants {
    public static final float DEFAULT_SCALE;

    static {
        DEFAULT_SCALE = 1f;
    }
}
