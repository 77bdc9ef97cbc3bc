package com.torvavel.weather;

import android.view.MotionEvent;

/**
 * Checks that the raw coordinates of a pointer are finite.
 */
public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    public final boolean isValidPointer(MotionEvent event, int pointerIndex) {
        // Clearing the sign bit lets one comparison cover negative and positive values alike. Both
        // axes must pass.
        return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & Integer.MAX_VALUE) < 2139095040;
    }
}
