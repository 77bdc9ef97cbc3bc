/*
 * Declares a drawing command surface. It covers path building with moveTo, lineTo, quadTo, cubicTo
 * and close, and drawing shapes, ovals, images and paths through a PaintDelegate. It also covers
 * matrix transforms, style application, and the recording, flush and reset controls.
 */
package com.torvavel.weather;

public interface CanvasCommands
{
    void applyStyle(Shape2 shape, int mode);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintDelegate paintDelegate);

    void drawAt(FloatRect floatRect, int mode);

    void drawImageRect(Sized sized, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintDelegate paintDelegate);

    void drawOval(float left, float top, float right, float bottom, PaintDelegate paintDelegate);

    void drawPath(PathShape pathShape, PaintDelegate paintDelegate);

    void drawShape(FloatRect floatRect, PaintDelegate paintDelegate);

    void endRecording();

    void flush();

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2, int mode);

    void reset();

    void transform(float[] values);
}
