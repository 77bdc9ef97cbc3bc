/*
 * Mutable holder for an enabled flag plus a width, height and x, y position.
 */
package com.torvavel.weather;

public final class Frame {
    public boolean enabled;
    public float width;
    public float height;
    public float x;
    public float y;
}
