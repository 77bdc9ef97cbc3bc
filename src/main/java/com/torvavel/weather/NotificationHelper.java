/*
 * Keeps one process-wide notification helper whose builder is preset for a "pop" channel,
 * auto-cancelling and not ongoing. scheduleNotification binds compact and expanded views, chooses
 * what a tap does from remote config and posts under an id picked by the content type.
 * cancelNotification removes the notification under the same id. getInstance has to run first,
 * since only it sets config and context.
 */
package com.torvavel.weather;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class NotificationHelper {
    public static NotificationHelper instance;
    public NotificationBuilder config;
    public Context context;

    public NotificationHelper() {
    }

    public static NotificationHelper getInstance(Context context) {
        // Double-checked: the outer test skips locking once the helper is built, and the inner one
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    NotificationHelper helper = new NotificationHelper(0);
                    // The application context is kept rather than the caller's, so the long-lived
                    // singleton holds no reference to the caller's own context.
                    Context appContext = helper.context = context.getApplicationContext();
                    NotificationBuilder builder = new NotificationBuilder(appContext);
                    helper.config = builder;
                    builder.ongoing = false;
                    builder.autoCancel = true;
                    builder.channelId = "pop";
                    builder.channelName = "pop";
                    builder.importance = 4;
                    instance = helper;
                }
            }
        }
        return instance;
    }

    public final void scheduleNotification(NotificationRemoteViews views, NotificationRemoteViews bigViews) {
        // When CloudConfig is off, nothing is bound or posted and config keeps its previous views.
        if (!CloudConfig.isEnabled()) {
            return;
        }
        views.bind(true);
        bigViews.bind(false);
        this.config.defaultContent = views;
        this.config.bigContentView = bigViews;
        // A tap launches the views' own intent when notify_all_click is true or notify_style is 1;
        // otherwise it sends an empty broadcast.
        PendingIntent pendingIntent = (FirebaseRemoteConfig.getInstance().getBoolean("notify_all_click")
                || 1L == FirebaseRemoteConfig.getInstance().getLong("notify_style"))
                ? views.startPendingIntent()
                : PendingIntent.getBroadcast(this.context, 0, new Intent(), 201326592);
        this.config.contentIntent = pendingIntent;
        String type = views.type;
        // Both earthquake types post under 4101 and every other type under 10270;
        // cancelNotification relies on the same split.
        this.config.postNotification(("earthquake_today".equals(type) || "earthquake_non_today".equals(type)) ? 4101 : 10270);
    }

    public final void cancelNotification(String type) {
        if ("earthquake_today".equals(type) || "earthquake_non_today".equals(type)) {
            NotificationManager manager = this.config.notificationManager;
            if (manager != null) {
                manager.cancel(4101);
            }
        } else {
            NotificationManager manager = this.config.notificationManager;
            if (manager != null) {
                manager.cancel(10270);
            }
        }
    }

    public NotificationHelper(int ignored) {
    }
}
