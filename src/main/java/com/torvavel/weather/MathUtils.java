package com.torvavel.weather;

public final class MathUtils {
    public static final int ceilToInt(float f) {
        // Rounds up, e.g. 2.1 gives 3 and -2.7 gives -2; NaN gives 0.
        return Math.round((float) Math.ceil(f));
    }
}
