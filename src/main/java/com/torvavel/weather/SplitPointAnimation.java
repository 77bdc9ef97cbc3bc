/*
 * Animates a point whose x and y come from two separate float keyframe animations. setProgress
 * moves both to the same progress, caches their values in startPoint and notifies listeners.
 * computePoint then builds the result from that cache. Either axis is replaced by its value
 * callback's result when that callback is set and its animation has a current keyframe.
 */
package com.torvavel.weather;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class SplitPointAnimation extends Animation2 {
    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;
    /**
     * Both callbacks are null unless set, and each affects only its own axis.
     */
    public WaitingQueue xValueCallback = null;
    public WaitingQueue yValueCallback = null;
    public final PointF startPoint = new PointF();
    public final PointF resultPoint = new PointF();

    public SplitPointAnimation(FloatKeyframeAnimation floatKeyframeAnimation, FloatKeyframeAnimation floatKeyframeAnimation2) {
        super(Collections.emptyList());
        this.xAnimation = floatKeyframeAnimation;
        this.yAnimation = floatKeyframeAnimation2;
        // Field initializers have run by this point, so startPoint exists. This call seeds it from
        // the inherited progress value.
        setProgress(progress);
    }

    @Override
    public final Object getValue() {
        // getValue passes 0 as the progress handed to any value callback.
        return computePoint(0.0f);
    }

    // Combines the x and y values; a callback, when set, overrides its coordinate
    public final PointF computePoint(float f) {
        Float yValue = null;
        Float xValue;
        if (this.xValueCallback != null) {
            Animation2 xAnimation = this.xAnimation;
            // With no current keyframe the callback is not asked, and x falls back to the cached
            // start value.
            Keyframe keyframe = xAnimation.keyframes.currentKeyframe();
            if (keyframe != null) {
                float interpolated = xAnimation.interpolatedProgress();
                Float endFrame = keyframe.endFrame;
                float startFrame = keyframe.startFrame;
                // A keyframe with no end frame uses its start frame as both ends. f is passed
                // twice, next to the animation's interpolated progress.
                xValue = (Float) this.xValueCallback.obtainEvent(startFrame, endFrame == null ? startFrame : endFrame.floatValue(),
                        (Float) keyframe.startValue, (Float) keyframe.endValue, f, f, interpolated);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        if (this.yValueCallback != null) {
            Animation2 yAnimation = this.yAnimation;
            Keyframe keyframe = yAnimation.keyframes.currentKeyframe();
            if (keyframe != null) {
                float interpolated = yAnimation.interpolatedProgress();
                Float endFrame = keyframe.endFrame;
                float startFrame = keyframe.startFrame;
                yValue = (Float) this.yValueCallback.obtainEvent(startFrame, endFrame == null ? startFrame : endFrame.floatValue(),
                        (Float) keyframe.startValue, (Float) keyframe.endValue, f, f, interpolated);
            }
        }
        // The same PointF is reused and overwritten on every call, so a caller that keeps the
        // point must copy it.
        PointF pointF = this.resultPoint;
        if (xValue == null) {
            // For example, with startPoint (3, 7), an x callback giving 5 and no y callback, the
            // result is (5, 7).
            pointF.set(this.startPoint.x, 0.0f);
        } else {
            pointF.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            pointF.set(pointF.x, this.startPoint.y);
        } else {
            pointF.set(pointF.x, yValue.floatValue());
        }
        return pointF;
    }

    @Override
    public final Object getValueAtProgress(Keyframe keyframe, float f) {
        return computePoint(f);
    }

    @Override
    public final void setProgress(float f) {
        // Both axes are moved to the same progress before either value is read, so the cached pair
        // stays in step.
        Animation2 floatKeyframeAnimation = this.xAnimation;
        floatKeyframeAnimation.setProgress(f);
        Animation2 floatKeyframeAnimation2 = this.yAnimation;
        floatKeyframeAnimation2.setProgress(f);
        float xValue = ((Float) floatKeyframeAnimation.getValue()).floatValue();
        float yValue = ((Float) floatKeyframeAnimation2.getValue()).floatValue();
        this.startPoint.set(xValue, yValue);
        ArrayList listeners = this.listeners;
        // Listeners run in list order after startPoint is updated, so they read the new values.
        for (int i = 0; i < listeners.size(); i++) {
            ((Animation2.Listener) listeners.get(i)).onValueChanged();
        }
    }
}
