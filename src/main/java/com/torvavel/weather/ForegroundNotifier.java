/*
 * Posts a notification through the system NotificationManager, reached through the shared
 * instance, and replaces whatever was posted earlier under the same fixed id.
 */
package com.torvavel.weather;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts the weather notification under the id WeatherNotification refreshes it with (10323).
 */
public final class ForegroundNotifier {
    public static final ForegroundNotifier instance = new ForegroundNotifier();

    public final void show(Context context, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the service lookup returns null or no notification was given, the method returns
        // without posting anything.
        if (manager != null && notification != null) {
            manager.notify(10323, notification);
        }
    }
}
