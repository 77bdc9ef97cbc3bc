package com.torvavel.weather;

/**
 * Drawing contract with alpha, a visibility flag, and paired pause and resume hooks.
 */
public interface Painter extends HostProvider {
    long getAlpha();

    boolean isVisible();

    void reset();

    void drawPath(Canvas2 canvas, Paint2 paint, long value);

    void pause();

    void resume();
}
