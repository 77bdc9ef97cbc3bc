/*
 * Immutable pairing of a LayoutSpec with its Rect; both references are stored as given.
 */
package com.torvavel.weather;

import android.graphics.Rect;

public final class LayoutBounds {

    public final LayoutSpec layout;

    public final Rect bounds;

    public LayoutBounds(LayoutSpec layout, Rect bounds) {
        this.layout = layout;
        this.bounds = bounds;
    }
}
