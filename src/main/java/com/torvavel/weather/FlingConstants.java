/*
 * Holds fling physics constants: the platform scroll friction, the exponent ln(0.78)/ln(0.9)
 * (about 2.358), and that exponent minus one (about 1.358).
 */
package com.torvavel.weather;

import android.view.ViewConfiguration;

public final class FlingConstants {
    public static final double decelerationExponent;
    public static final double decelerationExponentMinusOne;
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    static {
        double log = Math.log(0.78d) / Math.log(0.9d);
        decelerationExponent = log;
        decelerationExponentMinusOne = log - 1.0d;
    }
}
