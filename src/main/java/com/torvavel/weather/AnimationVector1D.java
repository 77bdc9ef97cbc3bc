/*
 * Holds a single float as a one-dimensional animation vector: index 0 reads and writes that value,
 * while any other index reads 0 and ignores writes. Equality and the hash both come from the
 * float.
 */
package com.torvavel.weather;

public final class AnimationVector1D extends AnimationVector {
    public final int dimensions = 1;
    public float value;

    public AnimationVector1D(float v) {
        this.value = v;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector1D) {
            return ((AnimationVector1D) other).value == this.value;
        }
        return false;
    }

    @Override
    public final int getDimensions() {
        return this.dimensions;
    }

    @Override
    public final float getValueAt(int index) {
        if (index == 0) {
            return this.value;
        }
        return 0.0f;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final AnimationVector newVector() {
        // Returns a fresh zeroed vector of the same dimension, not a copy of this one's value.
        return new AnimationVector1D(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void setValueAt(float v, int index) {
        // Writes to any index other than 0 are dropped without error.
        if (index == 0) {
            this.value = v;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
