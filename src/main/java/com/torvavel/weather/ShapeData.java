/*
 * Mutable path shape: an optional start point, a closed flag and a list of cubic segments.
 */
package com.torvavel.weather;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList<CubicSegment> curves;
    public boolean closed;
    public PointF startPoint;

    public ShapeData(PointF pt, boolean closed, List<CubicSegment> curves) {
        this.startPoint = pt;
        this.closed = closed;
        // The list is copied, so later changes to the caller's list leave this shape untouched.
        this.curves = new ArrayList<>(curves);
    }

    public ShapeData() {
        curves = new ArrayList<>();
    }

    public final void setPoint(float x, float y) {
        // The start point is created on first use and reused after that; the no-argument
        // constructor leaves it null until then.
        if (startPoint == null) {
            startPoint = new PointF();
        }
        startPoint.set(x, y);
    }

    @Override
    public final String toString() {
        return "ShapeData{" + "numCurves=" + curves.size() + "closed=" + closed + '}';
    }
}
