/*
 * Exposes two constant switches that are always true and whether the device runs API level 28 or
 * newer, computed once when the class loads.
 */
package com.torvavel.weather;

import android.os.Build;

public final class BuildFlags {
    public static final boolean ALWAYS_ENABLED;
    public static final boolean ENABLED;
    public static final boolean IS_API_28_OR_LATER;

    static {
        boolean z = Build.VERSION.SDK_INT >= 28;
        ALWAYS_ENABLED = true;
        ENABLED = true;
        IS_API_28_OR_LATER = z;
    }
}
