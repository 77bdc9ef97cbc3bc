/*
 * Static view helpers: a flag for SDK 27 or later, a layout-direction check, and a reflective
 * handle to View's computeFitSystemWindows method that is resolved once, when the class loads.
 */
package com.torvavel.weather;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final boolean sdkAtLeast27 = Build.VERSION.SDK_INT >= 27;

    public static final Method computeFitSystemWindowsMethod;

    public static boolean isRtl(View v) {
        WeakHashMap<View, ViewInfo> viewInfos = ViewCompatBridge.viewInfos;
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
        return v.getLayoutDirection() == 1;
    }

    static {
        Method m = null;
        try {
            // If the method is not found, the field stays null, so callers must check for null
            // before invoking it.
            m = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            // setAccessible lets the non-public method be invoked through reflection.
            if (!m.isAccessible()) {
                m.setAccessible(true);
            }
        } catch (NoSuchMethodException ignored) {
        }
        computeFitSystemWindowsMethod = m;
    }
}
