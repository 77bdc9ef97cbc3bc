/*
 * Adapts Android's PathMeasure to the PathMeasurer interface by handing it the
 * android.graphics.Path held in each PathShape; setPath must come before getLength or getSegment.
 */
package com.torvavel.weather;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper implements PathMeasurer {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

    @Override
    public final void setPath(PathShape path) {
        Path androidPath = path != null ? path.internalPath : null;
        this.measure.setPath(androidPath, false);
    }

    @Override
    public final float getLength() {
        return this.measure.getLength();
    }

    @Override
    public final boolean getSegment(float startDistance, float stopDistance, PathShape destination) {
        if (!(destination instanceof PathShape)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Passing true starts the segment with a moveTo, so it begins a new contour in destination
        // instead of joining its last point.
        return this.measure.getSegment(startDistance, stopDistance, destination.internalPath, true);
    }
}
