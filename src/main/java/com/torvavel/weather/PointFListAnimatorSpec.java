/*
 * Animator spec whose point converter evaluates along a list of keyframes held in the inherited
 * value.
 */
package com.torvavel.weather;

import android.graphics.PointF;

import java.util.List;

public final class PointFListAnimatorSpec extends AnimatorSpec {

    public PointFListAnimatorSpec(Object o, int i) {
        super(o, i);
    }

    @Override
    public final TypeConverter<PointF, PointF> createPointConverter() {
        // The value must be a List, and anything else throws ClassCastException.
        return new PointKeyframeEvaluator((List) this.value);
    }
}
