/*
 * Describes a rectangle shape by its name, animated position, size and corner radius, plus a
 * reversed flag, and turns itself into drawing content on request.
 */
package com.torvavel.weather;

import android.graphics.PointF;

public final class RectangleShape implements ImageLayerFactory {
    public final listing_source<PointF, PointF> position;
    public final PointFListAnimatorSpec size;
    public final ListFloatPairSource cornerRadius;

    public final String name;

    public final boolean reversed;

    public RectangleShape(String name, listing_source position, PointFListAnimatorSpec size, ListFloatPairSource cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public final AnimationResult2 createContent(ImageRequest lottieDrawable, ImageOptions baseLayer, AnimationTarget animationTarget) {
        // The content is built from the drawable, the target and this model; baseLayer is not
        // passed on.
        return new RoundedRectangleContent(lottieDrawable, animationTarget, this);
    }

    @Override
    public final String toString() {
        // The text shows only position and size; name, corner radius and reversed are left out.
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }
}
