/*
 * Two-component float vector whose fields are read and written by index. Indices other than 0 and
 * 1 read as 0 and are ignored on write. newVector and reset both give a zeroed vector, and
 * equality and hashing compare both components.
 */
package com.torvavel.weather;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Vector2DValue extends VectorValue {
    public float first;
    public float second;

    /**
     * Always 2, and reported by getSize.
     */
    public final int dimension;

    public Vector2DValue(float v1, float v2) {
        this.first = v1;
        this.second = v2;
        dimension = 2;
    }

    @Override
    public final float get(int index) {
        switch (index) {
            case 0:
                return first;
            case 1:
                return second;
            default:
                // Out-of-range indices, including negative ones, read as 0 rather than throwing.
                return 0f;
        }
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) first = value;
        else if (index == 1) second = value;
    }

    @Override
    public final int getSize() {
        return dimension;
    }

    @NonNull
    @Override
    public final VectorValue newVector() {
        // Returns a fresh zeroed vector of the same size, leaving this one unchanged.
        return new Vector2DValue(0f, 0f);
    }

    @Override
    public final void reset() {
        first = 0f;
        second = 0f;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Compares with float ==, so a NaN component never compares equal, while 0f and -0f do.
        if (!(other instanceof Vector2DValue)) return false;
        Vector2DValue aniVec = (Vector2DValue) other;
        if (aniVec.first == this.first && aniVec.second == this.second)
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the bit patterns of first and second with the usual multiplier of 31.
        int result = Float.floatToIntBits(first);
        result = 31 * result + Float.floatToIntBits(second);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + first + ", v2 = " + second;
    }
}
