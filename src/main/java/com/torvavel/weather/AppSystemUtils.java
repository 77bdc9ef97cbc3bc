/*
 * Wraps two platform queries: the SDK extension version for level 30, and this app's historical
 * process exit reasons with a null package and zero for both pid and count.
 */
package com.torvavel.weather;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public final class AppSystemUtils {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
