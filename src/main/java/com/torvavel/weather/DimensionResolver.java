/*
 * Works out a child's width from its parent constraints and a weight, while the height range comes
 * straight from the constraints.
 */
package com.torvavel.weather;

public final class DimensionResolver {
    public static final long resolveSize(long childConstraints, boolean fixedAxis, int axisSize, float weight) {
        int maxSize = (fixedAxis || CacheState.matches(axisSize, 2) || CacheState.matches(axisSize, 4)
                || CacheState.matches(axisSize, 5)) && Composer.hasBoundedWidth(childConstraints)
                ? Composer.getMaxWidth(childConstraints) : Integer.MAX_VALUE;
        // The width is the weight rounded up and clamped into [minWidth, maxSize], or simply
        // maxSize when the two are equal. With min 0 and max 100, a weight of 42.3 gives 43 and a
        // weight of 150.2 gives 100.
        return ((Composer.Companion) null).create(0, Composer.getMinWidth(childConstraints) != maxSize
                ? kotlin.ranges.RangesKt.coerceIn(MathUtils.ceilToInt(weight), Composer.getMinWidth(childConstraints), maxSize) : maxSize,
                0, Composer.getMaxHeight(childConstraints));
    }
}
