/*
 * Reports whether at most 24 hours have passed since the stored INSTALL_TIME; a missing value
 * counts as 0.
 */
package com.torvavel.weather;

import java.util.concurrent.TimeUnit;

public final class InstallTimeUtils {

    public static boolean isInstalledToday() {
        long lastInstallTime = PreferenceStore2.prefs.getLong("INSTALL_TIME", 0L);
        long time = System.currentTimeMillis();
        return time - lastInstallTime <= TimeUnit.DAYS.toMillis(1L);
    }
}
