/*
 * Forwards a value change to a RangeSlider listener; obj must be a RangeSlider or the cast throws.
 */
package com.torvavel.weather;

import com.google.android.material.slider.RangeSlider;

public final class SliderChangeNotifier {
    public static void notifyValueChange(RangeSlider.OnChangeListener onChangeListener, Object obj, float f, boolean z) {
        onChangeListener.onValueChange((RangeSlider) obj, f, z);
    }
}
