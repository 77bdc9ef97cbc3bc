/*
 * Interpolates float values between keyframes. getCurrentValue takes the current keyframe and the
 * interpolated progress from the base class. interpolateValue returns the value callback's result
 * when one is set and gives non-null. Otherwise it blends the keyframe's start and end values
 * linearly, caching their float forms on the keyframe.
 */
package com.torvavel.weather;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeEvaluator {
    // Not meant to be used; always fails.
    public FloatKeyframeAnimation() {
        super(null);
        throw null;
    }

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    public float getCurrentValue() {
        return interpolateValue(this.keyframes.currentKeyframe(), this.interpolatedProgress());
    }

    @Override
    public Object getValue(Keyframe keyframe, float progress) {
        return Float.valueOf(interpolateValue(keyframe, progress));
    }

    public float interpolateValue(Keyframe<Float> keyframe, float f) {
        float lerp;
        Float f2;
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        WaitingQueue lottieValueCallback = this.valueCallback;
        if (lottieValueCallback != null && (f2 = (Float) lottieValueCallback.obtainEvent(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, f, linearProgress(), this.progress)) != null) {
            return f2.floatValue();
        }
        // The start field holds -3.9876458E6f until first use. This call stores the unboxed start
        // value there, so later calls read it directly.
        if (keyframe.startValueFloat == -3.9876458E6f) {
            keyframe.startValueFloat = keyframe.startValue.floatValue();
        }
        float f3 = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3.9876458E6f) {
            keyframe.endValueFloat = keyframe.endValue.floatValue();
        }
        lerp = GeometryUtils.lerp(f3, keyframe.endValueFloat, f);
        return lerp;
    }
}
