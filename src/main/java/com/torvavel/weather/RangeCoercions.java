/*
 * Static range helpers. coerceIn clamps a value into [min, max] for int, long, float and double,
 * and throws IllegalArgumentException when min exceeds max. min returns the smaller float, and
 * withStep and exclusiveRange build int progressions.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public class RangeCoercions extends FileUtils {
    /**
     * Clamps j into [j2, j3]; for example (15, 0, 10) returns 10 and (-3, 0, 10) returns 0. An
     * empty range (j2 > j3) throws before any comparison is made.
     */
    public static long coerceIn(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException(ToStringHelper.append(MessageFormatter.format("Cannot coerce value to an empty range: maximum ", " is less than minimum ", j3), j2, '.'));
        }
        return j < j2 ? j2 : j > j3 ? j3 : j;
    }

    public static SteppedIntProgression withStep(ey intProgression, int i) {
        Intrinsics.checkNotNullParameter(intProgression, "<this>");
        if (i <= 0) {
            throw new IllegalArgumentException(("Step must be positive, was: " + i + '.').toString());
        }
        int i2 = intProgression.b;
        // The sign of the new step follows intProgression.b: a positive b keeps i, and a zero or
        // negative b uses -i. For example, i = 3 with a negative b gives -3.
        return new SteppedIntProgression(intProgression.W, intProgression.v, i2 > 0 ? i : -i);
    }

    /**
     * If either argument is NaN the comparison is false, so f is returned.
     */
    public static float min(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    public static float coerceIn(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
        }
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    public static double coerceIn(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
        }
        return d < d2 ? d2 : d > d3 ? d3 : d;
    }

    public static int coerceIn(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
        }
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static ey exclusiveRange(int i, int i2) {
        // When i2 is Integer.MIN_VALUE, i2 - 1 would overflow to Integer.MAX_VALUE, so ey.z9CU is
        // returned instead. Otherwise it passes i, i2 - 1 and 1 to ey; for example (2, 5) passes
        // 2, 4 and 1.
        return i2 <= Integer.MIN_VALUE ? ey.z9CU : new ey(i, i2 - 1, 1);
    }
}
