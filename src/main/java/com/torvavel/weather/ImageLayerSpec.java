/*
 * Immutable description of one image layer: its key, layer, transform and size; its animated
 * position and rotation specs; its fill and stroke sources; its enter and exit animations; and its
 * scale, keyframes and clip flag. It acts as an ImageLayerFactory: createAnimation builds an
 * AnimationInstance from the parent controller, the marker and this spec, so each animation reads
 * its settings from these fields.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class ImageLayerSpec implements ImageLayerFactory {
    public final String key;
    public final LayerKey layer;
    public final LayerTransform transform;
    public final LayerSize size;
    public final PointFListAnimatorSpec position;
    public final PointFListAnimatorSpec rotation;
    public final ListFloatPairSource fillStyle;
    public final KeyframeAnimation.Enter inAnimation;
    public final KeyframeAnimation.Exit outAnimation;
    public final float scale;
    public final ArrayList keyframes;
    public final ListFloatPairSource strokeStyle;
    public final boolean clipEnabled;

    public ImageLayerSpec(String key, LayerKey layer, LayerTransform transform, LayerSize size, PointFListAnimatorSpec position, PointFListAnimatorSpec rotation, ListFloatPairSource fillStyle, KeyframeAnimation.Enter inAnimation, KeyframeAnimation.Exit outAnimation, float scale, ArrayList keyframes, ListFloatPairSource strokeStyle, boolean clipEnabled) {
        this.key = key;
        this.layer = layer;
        this.transform = transform;
        this.size = size;
        this.position = position;
        this.rotation = rotation;
        this.fillStyle = fillStyle;
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
        this.scale = scale;
        this.keyframes = keyframes;
        this.strokeStyle = strokeStyle;
        this.clipEnabled = clipEnabled;
    }

    @Override
    public final AnimationResult2 createAnimation(ScrollController parent, ImageOptions content, AnimationTarget marker) {
        // The content argument is not passed on; only parent, marker and this spec reach the
        // instance.
        return new AnimationInstance(parent, marker, this);
    }
}
