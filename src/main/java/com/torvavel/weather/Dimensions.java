/*
 * Read-only accessors for scale, offset, size, ratio and timestamp values.
 */
package com.torvavel.weather;

public interface Dimensions {

    float getScale();

    long getOffset();

    long getSize();

    float getRatio();

    long getTimestamp();
}
