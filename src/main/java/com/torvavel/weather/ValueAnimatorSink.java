/*
 * Contract for configuring an animation through setters for timing, repeat, interpolation, alpha,
 * scale, translation, rotation and pivot, then running it with start(); it extends AnimatorBase.
 */
package com.torvavel.weather;

public interface ValueAnimatorSink extends AnimatorBase {
    void setAutoReverse(boolean value);

    void setDelay(long value);

    void setTimeout(long value);

    void setStartDelay(long timeout);

    void start();

    void setAlpha(float value);

    void setScaleX(float value);

    void setScaleY(float value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void setRotation(float value);

    void setInterpolator(Interpolator3 interpolator);

    void setPivotX(float value);

    void setPivotY(float value);

    void setRepeatCount(int value);

    void setRotationX(float value);

    void setRotationY(float value);
}
