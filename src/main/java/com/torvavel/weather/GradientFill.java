/*
 * Holds the fixed description of a gradient fill layer: its name, key, fill rule, color, gradient
 * size, start and end points, and hidden flag. toContent turns this description into drawable
 * content by passing itself, together with the request, options and target, to a new
 * GradientFillContent.
 */
package com.torvavel.weather;

import android.graphics.Path;

public final class GradientFill implements ImageLayerFactory {

    public final LayerKey content;

    public final PointFListAnimatorSpec startPoint;
    public final PointFListAnimatorSpec endPoint;
    public final LayerSize gradient;
    public final LayerTransform color;
    public final Path.FillType fillType;
    public final String name;
    public final boolean isHidden;

    /**
     * The parameter order differs from the field order: callers pass name first and isHidden last.
     */
    public GradientFill(String name, LayerKey bm, Path.FillType fillType,
            LayerTransform color, LayerSize gradient, PointFListAnimatorSpec startPoint, PointFListAnimatorSpec endPoint, boolean isHidden) {
        content = bm;
        this.fillType = fillType;
        this.color = color;
        this.gradient = gradient;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.isHidden = isHidden;
    }

    @Override
    public final AnimationResult2 toContent(ImageRequest drawable, ImageOptions layer, AnimationTarget baseLayer) {
        return new GradientFillContent(drawable, layer, baseLayer, this);
    }
}
