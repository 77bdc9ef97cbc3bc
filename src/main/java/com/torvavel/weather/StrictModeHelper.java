/*
 * Singleton that turns on permitUnsafeIntentLaunch for a given VM policy builder and returns that
 * builder for chaining.
 */
package com.torvavel.weather;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static final StrictModeHelper instance = new StrictModeHelper();

    public final StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
