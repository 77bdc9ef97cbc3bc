/*
 * Copies a shape into an Outline. Only PathShape is handled, through setPath; any other shape
 * throws UnsupportedOperationException.
 */
package com.torvavel.weather;

import android.graphics.Outline;

public final class OutlineShapeHelper {
    public static final OutlineShapeHelper INSTANCE = new OutlineShapeHelper();

    public final void setShape(Outline outline, Shape2 shape) {
        if (shape instanceof PathShape) {
            outline.setPath(((PathShape) shape).path);
            return;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
