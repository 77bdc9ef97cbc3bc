/*
 * Evaluates integer keyframes. A keyframe missing either end value is rejected; an optional
 * waiting queue may then supply an override value; otherwise progress is clamped and interpolated
 * between the start and end values.
 */
package com.torvavel.weather;

import java.util.List;

public final class IntegerKeyframeEvaluator extends KeyframeEvaluator {

    public IntegerKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    public final int interpolateInteger(Keyframe<Integer> keyframe, float value) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        WaitingQueue waitingQueue = this.waitingQueue;
        Object startValue = keyframe.startValue;

        if (waitingQueue != null) {
            float f = keyframe.startProgress;
            Integer obj = (Integer) waitingQueue.obtainEvent(keyframe.endProgress, f, (Integer) startValue,
                    keyframe.endValue, value, getDuration(), duration);
            // A null from the queue means no override, so the code falls through to plain
            // interpolation.
            if (obj != null) {
                return obj;
            }
        }

        // Clamping to 0..1 makes a value of 1.5 interpolate as 1.0 and -0.2 as 0.0.
        float clampedProgress = GeometryUtils.clamp(value, 0.0F, 1.0F);
        return CacheState.interpolate(clampedProgress, (Integer) startValue, keyframe.endValue.intValue());
    }

    @Override
    public final Object getValue(Keyframe keyframe, float value) {
        return interpolateInteger(keyframe, value);
    }
}
