/*
 * Static helpers that cast an untyped slider to RangeSlider and pass a start- or stop-tracking
 * touch to the listener. An argument that is not a RangeSlider throws ClassCastException.
 */
package com.torvavel.weather;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderListeners {

    public static void notifyStartTracking(RangeSlider.OnSliderTouchListener listener, Object slider) {
        listener.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void notifyStopTracking(RangeSlider.OnSliderTouchListener listener, Object slider) {
        listener.onStopTrackingTouch((RangeSlider) slider);
    }
}
