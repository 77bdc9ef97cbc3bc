/*
 * Holds shared animation values: the standardEasing CubicBezierEasing and a HashUtil interpolator,
 * both created once when the class is first loaded.
 */
package com.torvavel.weather;

public final class AnimationConstants {
    public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.4f, 0.2f);
    public static final HashUtil defaultInterpolator;

    static {
        new CubicBezierEasing(0.0f, 0.2f);
        new CubicBezierEasing(0.4f, 1.0f);
        defaultInterpolator = new HashUtil();
    }
}
