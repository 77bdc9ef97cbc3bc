/*
 * Exposes an AttributeNames interpolation function as an Android Interpolator, casting each result
 * to float on every getInterpolation call.
 */
package com.torvavel.weather;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final AttributeNames interpolator;
    public InterpolatorAdapter(AttributeNames interpolator) {
        this.interpolator = interpolator;
    }
    @Override
    public final float getInterpolation(float f) {
        return (float) interpolator.interpolate(f);
    }
}
