/*
 * On each animator frame it reads the current angle and sets it on every marker of the activity,
 * so all markers turn together.
 */
package com.torvavel.weather;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.Marker;
import com.torvavel.forecast.ui.activity.StormActivity;

/**
 * Turns StormActivity's storm markers with its rotate animator (0 to 360 degrees).
 */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StormActivity activity;

    public AnimatorUpdateListener(StormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Float values, as ValueAnimator.ofFloat does; any
        // other value type throws ClassCastException.
        float angle = (Float) animation.getAnimatedValue();
        for (Object marker : activity.markers) {
            ((Marker) marker).setRotation(angle);
        }
    }
}
