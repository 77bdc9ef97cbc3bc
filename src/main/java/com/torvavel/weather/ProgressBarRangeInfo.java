/*
 * Value object pairing a float range with a step count, while the current value is fixed at 0.0.
 * The usable constructor always sets steps to 0. equals, hashCode and toString all treat current
 * as that constant.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

/**
 * Range information for a progress bar whose current value is always 0.0, with a range
 * and a number of steps.
 */
public final class ProgressBarRangeInfo {

    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(
            new ZeroFloatRange(0)
    );

    // Not usable: always throws.
    public ProgressBarRangeInfo() {
        // The exception thrown here is a NullPointerException.
        throw null;
    }

    public final ZeroFloatRange range;

    public final int steps;

    public ProgressBarRangeInfo(ZeroFloatRange range) {
        this.range = range;
        this.steps = 0;

        if (Float.isNaN(0.0F)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public static final class Builder {
    }

    public final ComparableItem<Float> getRange() {
        return range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressBarRangeInfo)) return false;

        ProgressBarRangeInfo info = (ProgressBarRangeInfo) other;
        if (!Intrinsics.areEqual(range, info.range)) return false;
        return steps == info.steps;
    }

    @Override
    public final int hashCode() {
        // Combines current, range and steps in that order with multiplier 31. Current is the
        // constant 0.0, so only range and steps vary, matching equals.
        int result = Float.floatToIntBits(0.0F) * 31;
        return (range.hashCode() + result) * 31 + steps;
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(
                new StringBuilder("ProgressBarRangeInfo(current=0.0, range=").append(range).append(", steps="),
                steps, ')');
    }
}
