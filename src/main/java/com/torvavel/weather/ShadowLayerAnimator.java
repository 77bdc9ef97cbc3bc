/*
 * Drives a drop shadow from five keyframe animations (colour, alpha, rotation, distance and blur)
 * created from the shadow description. Each animation is registered with the target layer and
 * reports changes back here. onValueChanged marks the shadow stale and forwards the notification
 * to the callback. applyShadow then rebuilds the paint's shadow layer only when something has
 * changed since its last call.
 */
package com.torvavel.weather;

import android.graphics.Color;

public final class ShadowLayerAnimator implements TypeConverter.Listener {
    public final FloatKeyframeAnimation alphaAnimation;
    public final IntegerKeyframeEvaluator colorAnimation;
    public final Object callback;
    public final FloatKeyframeAnimation blurAnimation;
    public final FloatKeyframeAnimation distanceAnimation;
    public final FloatKeyframeAnimation rotationAnimation;
    /**
     * Starts true so the first applyShadow call always writes the shadow.
     */
    public boolean needsUpdate;

    public ShadowLayerAnimator(TypeConverter.Listener listener, AnimationTarget lottieDrawable, ManagerPlaceBinding dropShadow) {
        this.needsUpdate = true;
        this.callback = listener;
        TypeConverter<Integer, Integer> createAnimation = ((KeyframeAnimationFactory) dropShadow.color).createAnimation();
        this.colorAnimation = (IntegerKeyframeEvaluator) createAnimation;
        createAnimation.addUpdateListener(this);
        lottieDrawable.addAnimation(createAnimation);

        TypeConverter<Float, Float> createAnimation2 = ((ListFloatPairSource) dropShadow.alpha).createAnimation();
        this.alphaAnimation = (FloatKeyframeAnimation) createAnimation2;
        createAnimation2.addUpdateListener(this);
        lottieDrawable.addAnimation(createAnimation2);

        TypeConverter<Float, Float> createAnimation3 = ((ListFloatPairSource) dropShadow.rotation).createAnimation();
        this.rotationAnimation = (FloatKeyframeAnimation) createAnimation3;
        createAnimation3.addUpdateListener(this);
        lottieDrawable.addAnimation(createAnimation3);

        TypeConverter<Float, Float> createAnimation4 = ((ListFloatPairSource) dropShadow.distance).createAnimation();
        this.distanceAnimation = (FloatKeyframeAnimation) createAnimation4;
        createAnimation4.addUpdateListener(this);
        lottieDrawable.addAnimation(createAnimation4);

        TypeConverter<Float, Float> createAnimation5 = ((ListFloatPairSource) dropShadow.blur).createAnimation();
        this.blurAnimation = (FloatKeyframeAnimation) createAnimation5;
        createAnimation5.addUpdateListener(this);
        lottieDrawable.addAnimation(createAnimation5);
    }

    /**
     * Only the alpha animation gets the callback, wrapped in ShadowValueCallback so its value is
     * rescaled before it reaches the paint.
     */
    public final void addValueCallback(ValueCallback2 callback) {
        this.alphaAnimation.setValueCallback(new ShadowValueCallback(callback));
    }

    public final void applyShadow(XferPaint xferPaint) {
        if (!this.needsUpdate) {
            return;
        }
        this.needsUpdate = false;
        // Rotation is in degrees and is converted to radians. At 0 degrees, offsetX is 0 and
        // offsetY is cos(pi) times the distance, so a distance of 10 puts the shadow at (0, -10);
        // at 90 degrees it lands at about (10, 0).
        double direction = this.rotationAnimation.getValue().floatValue() * 0.017453292519943295d;
        float distance = this.distanceAnimation.getValue().floatValue();
        double radians = (double) direction;
        float offsetX = (float) Math.sin(radians) * distance;
        float offsetY = (float) Math.cos(radians + 3.141592653589793d) * distance;
        int color = this.colorAnimation.getValue();
        float alpha = this.alphaAnimation.getValue().floatValue();
        // The alpha value is rounded and combined with the red, green and blue channels of the
        // colour animation, which drops that colour's own alpha.
        xferPaint.setShadowLayer(this.blurAnimation.getValue().floatValue(), offsetX, offsetY, Color.argb(Math.round(alpha), Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public final void onValueChanged() {
        this.needsUpdate = true;
        ((TypeConverter.Listener) this.callback).onValueChanged();
    }
}
