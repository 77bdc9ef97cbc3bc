/*
 * Interpolates between two ScaleFactor keyframe values. When a waitingQueue is set and yields a
 * value for the keyframe, that value is returned. Otherwise scaleX and scaleY are each
 * interpolated by the fraction into one reused ScaleFactor.
 */
package com.torvavel.weather;

import java.util.List;

public final class PairKeyframeEvaluator extends KeyframeEvaluator {
    /**
     * The same instance is returned by every interpolated call, so a caller that keeps it will see
     * it change on the next call.
     */
    public final ScaleFactor reusableResult;

    public PairKeyframeEvaluator(List list) {
        super(list);
        reusableResult = new ScaleFactor();
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float f) {
        Object obj;
        Object obj2;
        obj = keyframe.startValue;
        if (obj != null) {
            obj2 = keyframe.endValue;
            if (obj2 != null) {
                ScaleFactor pair = (ScaleFactor) obj;
                ScaleFactor pair2 = (ScaleFactor) obj2;
                WaitingQueue waitingQueue = this.waitingQueue;
                ScaleFactor b = null;
                if (waitingQueue != null) {
                    float f2 = keyframe.startProgress;
                    float timeScale = getTimeScale();
                    float f3 = this.timeScale;
                    // A non-null queue result takes precedence over the built-in interpolation.
                    b = (ScaleFactor) waitingQueue.obtainEvent(keyframe.startTime, f2, pair, pair2, f, timeScale, f3);
                    if (b != null) {
                        return b;
                    }
                }
                float d1 = GeometryUtils.lerp(pair.scaleX, pair2.scaleX, f);
                float d2 = GeometryUtils.lerp(pair.scaleY, pair2.scaleY, f);
                b = reusableResult;
                b.scaleX = d1;
                b.scaleY = d2;
                return b;
            }
        }
        // Reached when either the start or the end value of the keyframe is null.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
