/*
 * Builds a Rectangle from insets, passing left, right, bottom, top in that order.
 */
package com.torvavel.weather;

public final class RectConverter {
    public static final Rectangle convertToRect(EdgeInsets insets) {
        return new Rectangle(insets.left, insets.right, insets.bottom, insets.top);    }
}
