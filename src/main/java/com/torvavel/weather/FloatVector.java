/*
 * Immutable pair of float components, dx and dy, set once at construction.
 */
package com.torvavel.weather;

public final class FloatVector {
    public final float dx;
    public final float dy;

    public FloatVector(float x, float y) {
        this.dx = x;
        this.dy = y;
    }
}
