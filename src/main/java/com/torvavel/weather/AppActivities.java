package com.torvavel.weather;

import android.app.Activity;

/**
 * Holds the activity classes the app routes to, set once at the start (the splash names the main
 * screen).
 */
public final class AppActivities {
    public static final Companion Companion = new Companion();
    private static AppActivities instance;

    public Class<? extends Activity> mainActivityClass;

    public static final class Companion {
        public final AppActivities getInstance() {
            if (instance == null) {
                instance = new AppActivities();
            }
            return instance;
        }
    }
}
