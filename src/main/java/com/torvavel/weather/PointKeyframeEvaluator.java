/*
 * Evaluates a PointF keyframe at a given progress. An optional valueCallback can supply the
 * result; otherwise x and y are interpolated into one reused PointF.
 */
package com.torvavel.weather;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeEvaluator extends KeyframeEvaluator {

    /**
     * One instance is reused for every interpolated result, so a caller that keeps a point must
     * copy it before the next evaluation.
     */
    public final PointF tempPoint = new PointF();

    public PointKeyframeEvaluator(List list) {
        super(list);
    }

    public final PointF interpolate(Keyframe<PointF> keyframe, float f, float f2, float f3) {
        PointF pointF = (PointF) keyframe.startValue;
        PointF pointF2 = (PointF) keyframe.endValue;
        if (pointF == null || pointF2 == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        WaitingQueue valueCallback = this.valueCallback;
        if (valueCallback != null) {
            PointF pointF3 = (PointF) valueCallback.obtainEvent(keyframe.startFrame, keyframe.endFrame, pointF, pointF2, f, getInterpolatedProgress(), this.progress);
            if (pointF3 != null) {
                return pointF3;
            }
        }
        // x uses f2 and y uses f3, so the two axes can advance separately; getValue passes the
        // same f for both. Each coordinate comes from oCUgn.oCUgn given the end value, the start
        // value, the fraction and the start value again.
        float x = pointF.x;
        float interpolatedX = com.bytedance.sdk.openadsdk.core.oCUgn.oCUgn(pointF2.x, x, f2, x);
        float y = pointF.y;
        this.tempPoint.set(interpolatedX, com.bytedance.sdk.openadsdk.core.oCUgn.oCUgn(pointF2.y, y, f3, y));
        return this.tempPoint;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return interpolate(keyframe, f, f, f);
    }
}
