package com.torvavel.weather;

import android.app.Activity;

/**
 * The screen registered as the app's entry (the splash registers itself when created).
 */
public final class ActivityRegistry {
    public static Class<? extends Activity> entryClass;

    public static void register(Class<? extends Activity> activityClass) {
        entryClass = activityClass;
    }
}
