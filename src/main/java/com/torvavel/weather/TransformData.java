/*
 * A mutable holder that groups transform items with a matrix, a center point, an invalidation
 * tracker and a scale.
 */
package com.torvavel.weather;

import android.graphics.Matrix;

import java.util.List;

public final class TransformData {

    public List<TransformItem> items;
    public Matrix matrix;
    public LatLng2 center;
    public InvalidationTracker tracker;
    public double scale;
}
