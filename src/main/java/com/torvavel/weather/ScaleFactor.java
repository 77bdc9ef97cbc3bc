/*
 * Mutable pair of x and y scale factors; the no-argument form is identity 1 by 1, and
 * ScaleFactor(2, 0.5) prints as 2.0x0.5.
 */
package com.torvavel.weather;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }
}
