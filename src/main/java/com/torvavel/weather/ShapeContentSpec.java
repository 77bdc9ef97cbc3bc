/*
 * Immutable spec holding a shape's name, position source, size spec and hidden and reversed flags,
 * which builds its runtime content by passing itself to a new Ah.
 */
package com.torvavel.weather;

import android.graphics.PointF;

public final class ShapeContentSpec implements ImageLayerFactory {
    public final String name;
    public final ListingSource<PointF, PointF> position;
    public final PointFListAnimatorSpec size;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeContentSpec(String name, ListingSource<PointF, PointF> position, PointFListAnimatorSpec size, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public AnimationResult2 toContent(ImageRequest imageRequest, ImageOptions imageOptions, AnimationTarget animationTarget) {
        // imageOptions is not passed on; only the request, the target and this spec reach the new
        // object.
        return new Ah(imageRequest, animationTarget, this);
    }
}
