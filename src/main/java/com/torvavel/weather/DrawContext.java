/*
 * Declares a drawing surface with three draw operations, each taking an alpha, a
 * HandlerExecutorBase style, a ColorFilterSpec and an int mode. It also has queries for density
 * bits, the DrawScopeState, the layout direction and a size packed into a long.
 */
package com.torvavel.weather;

public interface DrawContext extends AnimatorBase {
    void drawArc(long color, long offset, long size, float alpha, HandlerExecutorBase style, ColorFilterSpec colorFilter, int mode);

    void drawImage(PathShape pathShape, Sampler sampler, float alpha, HandlerExecutorBase style, ColorFilterSpec colorFilter, int mode);

    void drawPath(Sized sized, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, HandlerExecutorBase style, ColorFilterSpec colorFilter, int mode, int quality);

    long getDensityBits();

    DrawScopeState getDrawScopeState();

    ShapeBounds getLayoutDirection();

    long getSize();
}
