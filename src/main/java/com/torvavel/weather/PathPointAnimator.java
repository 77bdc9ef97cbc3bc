/*
 * Turns an animation progress value into a point along a keyframe's path. It reuses one
 * PathMeasure, one position array and one PointF across calls to avoid allocating on each frame.
 */
package com.torvavel.weather;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointAnimator extends KeyframeEvaluator {
    public PathKeyframe lastKeyframe;
    public final PointF tempPoint = new PointF();
    public final float[] posTan = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathPointAnimator(ArrayList list) {
        super(list);
    }

    @Override
    public final Object create(Keyframe frame, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) frame;
        Path path = pathKeyframe.path;
        if (path == null) {
            // A keyframe without a path has no curve to follow, so its start value is returned as
            // it is, without interpolation.
            return (PointF) frame.startValue;
        }
        if (this.queue != null) {
            float endFrame = pathKeyframe.endFrame;
            // A non-null value from the queue takes priority over the path position and is
            // returned directly.
            Object accel = this.queue.obtainEvent(pathKeyframe.startFrame, endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getFrameDuration(), f, this.baseFrame);
            if (accel != null) {
                return (PointF) accel;
            }
        }
        // Re-measuring a path is costly, so the PathMeasure is reset only when the keyframe
        // changes between calls.
        if (this.lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        // Progress is scaled by the path's length, so with a length of 200 and f = 0.25 the point
        // 50 units along the path is returned.
        this.pathMeasure.getPosTan(this.pathMeasure.getLength() * f, this.posTan, null);
        this.tempPoint.set(this.posTan[0], this.posTan[1]);
        // The same PointF instance is returned on every call, so a caller that needs to keep a
        // value must copy it before the next call.
        return this.tempPoint;
    }
}
