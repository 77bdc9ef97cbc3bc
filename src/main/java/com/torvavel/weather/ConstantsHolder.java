/*
 * Holds VALUE, fixed at 0; loading the class also runs two static calls.
 */
package com.torvavel.weather;

public final class ConstantsHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        ShapeMath.shiftToHigh(4284900966L);
        androidx.compose.foundation.layout.KeS.oCUgn();
    }
}
