/*
 * The transform runs only inside getValues. markDirty just sets flags, and the next getValues call
 * fills a reused Matrix, copies it into values and recomputes invertible.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.graphics.Matrix;

/**
 * Caches the values of a matrix built by a transform and recomputes them only after being marked dirty.
 */
public final class MatrixCache<T> {
    public final Lambda transform;
    public final float[] values;
    public final float[] scratch;
    public boolean dirty;
    public boolean inverseValid;
    public boolean invertible;
    public boolean forceRecalc;
    public Matrix matrix;

    public MatrixCache(final Function2<? super T, ? super Matrix, UnitObject> function) {
        this.transform = (Lambda)function;
        this.values = WeatherHelper.identityMatrix();
        this.scratch = WeatherHelper.identityMatrix();
        this.inverseValid = true;
        this.invertible = true;
    }

    public void markDirty() {
        this.dirty = true;
        this.forceRecalc = true;
    }

    /**
     * Returns the same array instance on every call, so callers share it, and any change they make
     * persists until the next recompute. Because dirty starts false, calls made before markDirty
     * return the initial array from WeatherHelper.identityMatrix without running the transform.
     */
    public float[] getValues(final T value) {
        if (dirty) {
            Matrix matrix = this.matrix;
            if (matrix == null) {
                matrix = new Matrix();
                this.matrix = matrix;
            }
            ((Function2)this.transform).invoke(value, matrix);
            FileUtils.copyValues(matrix, this.values);
            dirty = false;
            this.invertible = BuildersKt.isInvertible(this.values);
        }
        return this.values;
    }
}
