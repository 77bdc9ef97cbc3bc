/*
 * Mutable transform and timing values: both scales start at 1, depth at 8, startTime at
 * PackedDefaults.DEFAULT, and the rest at zero.
 */
package com.torvavel.weather;

public final class AnimationState {

    public float pivotX;

    public float pivotY;

    public float scaleX = 1f;

    public float scaleY = 1f;

    public float rotation;

    public float offsetX;

    public float offsetY;

    public float depth = 8f;

    public long startTime = PackedDefaults.DEFAULT;
}
