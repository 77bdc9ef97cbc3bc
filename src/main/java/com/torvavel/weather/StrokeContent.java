/*
 * Draws a stroke from a stroke description. The constructor converts its cap, join, miter limit,
 * width and dash settings for the base stroke and starts an opacity animation registered with the
 * layer. Value callbacks can override opacity or add a colour-filter animation. draw applies both
 * to the shared paint before the base class draws, and a hidden stroke draws nothing.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseStroke {
    public final boolean hidden;
    public final AnimationTarget lottieDrawable;
    public final String name;
    public ValueAnimation colorFilterAnimation;
    public final IntegerKeyframeEvaluator opacityAnimation;

    /**
     * For example, lineCap ordinal 1 becomes ROUND and ordinal 2 becomes SQUARE, while a lineJoin
     * ordinal above 2 passes a null join.
     */
    public StrokeContent(ImageRequest lottieDrawable, AnimationTarget baseLayer, KeyframeAnimation stroke) {
        // line cap and join are mapped from their ordinals to the Paint values
        super(lottieDrawable, baseLayer,
                stroke.lineCap.ordinal() != 0 ? stroke.lineCap.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT,
                stroke.lineJoin.ordinal() != 0 ? stroke.lineJoin.ordinal() != 1 ? stroke.lineJoin.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER,
                stroke.miterLimit, stroke.layerSize, stroke.strokeWidth, stroke.dashPattern, stroke.dashOffset);
        this.lottieDrawable = baseLayer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        TypeConverter<Integer, Integer> createAnimation = stroke.opacity.createAnimation();
        this.opacityAnimation = (IntegerKeyframeEvaluator) createAnimation;
        createAnimation.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation);
    }

    @Override
    public final void addValueCallback(ColorFilter property, ValueCallback2 callback) {
        // The base class sees every callback first; this override then adds its own handling for
        // opacity and colour filter.
        super.addValueCallback(property, callback);
        PointF origin = Properties.origin;
        Integer opacity = 2;
        if ((Object) property == opacity) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        if (property == Properties.colorFilter) {
            // A new colour-filter callback replaces the earlier one, which is removed from the
            // layer first so that only one such animation stays registered.
            ValueAnimation valueAnimation = this.colorFilterAnimation;
            AnimationTarget baseLayer = this.lottieDrawable;
            if (valueAnimation != null) {
                baseLayer.removeAnimation(valueAnimation);
            }
            this.colorFilterAnimation = new ValueAnimation(callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        IntegerKeyframeEvaluator keyframeAnimation = this.opacityAnimation;
        // Opacity is recomputed on each draw from the current keyframe's start value and the
        // animation progress.
        int alpha = keyframeAnimation.interpolateInteger(keyframeAnimation.keyframe.getStartValue(), keyframeAnimation.getProgress());
        Paint paint = this.paint;
        paint.setColor(alpha);
        ValueAnimation valueAnimation = this.colorFilterAnimation;
        // Without a colour-filter callback, the paint keeps whatever filter it already has.
        if (valueAnimation != null) {
            paint.setColorFilter((ColorFilter) valueAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
