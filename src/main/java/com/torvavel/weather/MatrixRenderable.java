/*
 * An animation result that can also be drawn through a transformation matrix and can report its
 * bounds after that matrix is applied.
 */
package com.torvavel.weather;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixRenderable extends AnimationResult2 {
    void drawWithMatrix(Canvas canvas, Matrix matrix, int i);

    void mapBounds(RectF rectF, Matrix matrix, boolean z);
}
