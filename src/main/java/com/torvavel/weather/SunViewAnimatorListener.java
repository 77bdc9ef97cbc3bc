/*
 * Drives a SunView from a ValueAnimator: each update copies the animated Integer into the view's
 * currentTime and invalidates the view so it redraws with the new value.
 */
package com.torvavel.weather;

import android.animation.ValueAnimator;

import com.torvavel.forecast.widget.SunView;

public final class SunViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SunView sunView;

    public SunViewAnimatorListener(SunView sunView) {
        this.sunView = sunView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int defaultValue = SunView.DEFAULT_VALUE;
        SunView sunView = this.sunView;
        // Throws NullPointerException here if the view is null, before any field is written.
        sunView.getClass();
        // The cast requires the animator to produce Integer values; any other type throws
        // ClassCastException.
        sunView.currentTime = (Integer) valueAnimator.getAnimatedValue();
        sunView.invalidate();
    }
}
