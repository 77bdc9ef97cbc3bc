/*
 * Callback that writes formatted text into one of three targets. recordPair fills the floating
 * window's maximum temperature and its unit for variant 0. recordEvent stores the text in a
 * DrawerHeaderItem for variant 1, or passes it to StormActivity.setDetailValue at index 0 for
 * variant 2. A call to the method that does not belong to the current variant is ignored.
 */
package com.torvavel.weather;

import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;
import com.torvavel.forecast.ui.activity.StormActivity;

// Forwards text values to the target picked by variant.
public final class TextSetter extends AbstractSerialEncoder {
    public final int variant;
    public final Object target;

    /**
     * variant must match the type of obj: 0 expects a FloatingWindowAppActivity, 1 a DrawerHeaderItem,
     * 2 a StormActivity; otherwise the casts throw ClassCastException.
     */
    public TextSetter(Object obj, int i) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void recordPair(String tag, String value) {
        // Only variant 0 takes the two-string form. tag becomes the temperature text and value
        // becomes the unit text.
        switch (this.variant) {
            case 0:
                int i = FloatingWindowAppActivity.DEFAULT_INDEX;
                FloatingWindowAppActivity floatingWindowAppActivity = (FloatingWindowAppActivity) this.target;
                ((FloatingWindowBinding) floatingWindowAppActivity.binding).temperatureMax.setText(tag);
                ((FloatingWindowBinding) floatingWindowAppActivity.binding).temperatureMaxUnit.setText(value);
                return;
            default:
                return;
        }
    }

    @Override
    public void recordEvent(String tag) {
        Object obj = this.target;
        // Variant 0 has no single-string handling and falls through to the default, which ignores
        // the call.
        switch (this.variant) {
            case 1:
                ((DrawerHeaderItem) obj).temperature = tag;
                return;
            case 2:
                ((StormActivity) obj).setDetailValue(0, tag);
                return;
            default:
                return;
        }
    }
}
