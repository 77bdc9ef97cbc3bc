package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;

/** Opens screens: by activity class, or by a ready intent. */
public final class ActivityLauncher {

    public static void start(Context context, Class<?> activityClass) {
        start(context, new Intent(context, activityClass));
    }

    public static void start(Context context, Intent intent) {
        // Callers also pass the application context (e.g. WidgetPinHelper): that needs a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        start(context, activityClass);
    }

    public static void openActivity(Context context, Class<?> activityClass) {
        start(context, activityClass);
    }

    /** Like start, but a screen that cannot be opened (no activity handles the intent) is only logged. */
    public static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
