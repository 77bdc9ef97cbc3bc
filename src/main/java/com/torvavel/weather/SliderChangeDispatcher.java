/*
 * Forwards a value change to a Material slider listener, casting the untyped source to Slider
 * first.
 */
package com.torvavel.weather;

import com.google.android.material.slider.Slider;

public final class SliderChangeDispatcher {
    public static void dispatchValueChange(Slider.OnChangeListener onChangeListener, Object slider, float f, boolean z) {
        onChangeListener.onValueChange((Slider) slider, f, z);
    }
}
