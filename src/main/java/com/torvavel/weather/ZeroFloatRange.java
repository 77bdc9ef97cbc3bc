/*
 * Empty float range 0.0..0.0. Every instance equals every other, and hashCode is the constant 0
 * because the bits of 0.0f are 0.
 */
package com.torvavel.weather;

public final class ZeroFloatRange implements ComparableItem<Float> {
    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, since the class has no state.
        boolean z = obj instanceof ZeroFloatRange;
        return z;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }

    public ZeroFloatRange() {
    }

    /**
     * The int argument is ignored; this constructor builds the same value as the no-argument one.
     */
    public ZeroFloatRange(int ignored) {
    }
}
