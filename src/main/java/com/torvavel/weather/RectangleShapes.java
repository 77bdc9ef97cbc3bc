/*
 * Supplies a single shape factory whose outline is always a rectangle built from the packed size,
 * ignoring the bounds and continuation arguments.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

public final class RectangleShapes {
    public static final ShapeFactory INSTANCE = new ShapeFactory() {
        @Override
        public final String toString() {
            return "RectangleShape";
        }

        @Override
        public final Shape createOutline(long packedSize, ShapeBounds shapeBounds, Continuation continuation2) {
            return new Shape.RectangleShapeImpl(ShapeMath.rectFromPackedSizes(0L, packedSize));
        }
    };
}
