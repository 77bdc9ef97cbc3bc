/*
 * Exposes current and default float values, plus min and max values computed from a ShapeBounds.
 */
package com.torvavel.weather;

public interface FloatMetrics {
    float getCurrentValue();

    float getDefaultValue();

    float getMaxValue(ShapeBounds shapeBounds);

    float getMinValue(ShapeBounds shapeBounds);
}
