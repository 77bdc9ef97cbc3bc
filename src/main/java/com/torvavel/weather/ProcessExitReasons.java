/*
 * Wraps ActivityManager.getHistoricalProcessExitReasons, passing pid 0 and max 0 so every recorded
 * exit for package str is returned.
 */
package com.torvavel.weather;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasons {
    public static List getExitReasons(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 0);
    }
}
