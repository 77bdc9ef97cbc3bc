/*
 * Hands RectSource.Provider callers the Rect given at construction, returning that same reference
 * each time.
 */
package com.torvavel.weather;

import android.graphics.Rect;

public final class BoundsHolder extends RectSource.Provider {
    public final Rect rect;

    public BoundsHolder(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final Rect getRect() {
        return this.rect;
    }
}
