/*
 * Pairs a fixed width and height with mutable text; displayValue reads "NaN" until set.
 */
package com.torvavel.weather;

public final class DimensionInfo {
    public final int width;
    public final int height;
    public String displayValue = "NaN";
    public String description;

    public DimensionInfo(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
