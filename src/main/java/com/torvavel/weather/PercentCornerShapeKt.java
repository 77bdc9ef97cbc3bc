/*
 * Builds a rounded-corner shape whose four corners share one percentage-based size; the range
 * check runs once, when the class loads.
 */
package com.torvavel.weather;

public final class PercentCornerShapeKt {
    // Range check of the default 50 percent shape
    static {
        float percent = 50;
        if (percent < 0.0f || percent > 100.0f) {
            Preconditions2.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }

    public static final RoundedCornerShape percentCornerShape(float topStartPercent) {
        PercentCornerSize percentCornerSize = new PercentCornerSize(topStartPercent);
        return new RoundedCornerShape(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }
}
