/*
 * Static helpers. One returns the ICU UTC time zone, and one starts a view drag with only a shadow
 * builder: no clip data, no local state, and flags set to zero.
 */
package com.torvavel.weather;

import android.icu.util.TimeZone;
import android.view.View;

public final class DeviceUtils {
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static boolean startDragAndDrop(View view, View.DragShadowBuilder shadowBuilder) {
        return view.startDragAndDrop(null, shadowBuilder, null, 0);
    }
}
