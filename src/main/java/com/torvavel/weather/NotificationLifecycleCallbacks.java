/*
 * Clears app notifications and the launcher badge whenever an activity is created or resumed. On
 * creation it also logs a new-user activation event once and shows the foreground notification.
 * State that lasts across calls lives outside the class, in the notification helper singletons and
 * a boolean preference.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.torvavel.forecast.WeatherApplication;

public final class NotificationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final WeatherApplication application;

    public NotificationLifecycleCallbacks(WeatherApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // notificationManager may be null, so each cancel is guarded separately.
        NotificationBuilder notifier = NotificationHelper.getInstance(WeatherApplication.instance).config;
        NotificationManager manager = notifier.notificationManager;
        if (manager != null) {
            // Cancels two fixed notification ids; cancelling an id that is not showing has no
            // effect.
            manager.cancel(10270);
        }
        NotificationManager manager1 = notifier.notificationManager;
        if (manager1 != null) {
            manager1.cancel(4101);
        }
        // A badge count of 0 clears the launcher badge.
        BadgeHelper.setBadgeCount(WeatherNotification.getInstance(WeatherApplication.instance).context, 0);
        // reports the first activation only once
        if (!PreferenceStore2.prefs.getBoolean("KEY_NEW_ACTIVE_STATUS", false)) {
            Analytics.logEvent("NEW_USER_ACTIVE", 1, null, null);
            PreferenceStore2.putBoolean("KEY_NEW_ACTIVE_STATUS", true);
        }
        WeatherApplication app = WeatherApplication.instance;
        // The notification is built from the activity's application context rather than from the
        // activity itself.
        Notification notification = WeatherNotification.getInstance(activity.getApplicationContext()).getNotification();
        // This runs on every activity creation, not only the first one.
        ForegroundNotifier.instance.show(app, notification);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resume repeats only the clearing steps and not the analytics or the foreground
        // notification, so anything posted while no activity was resumed is removed on return.
        NotificationBuilder notifier = NotificationHelper.getInstance(WeatherApplication.instance).config;
        NotificationManager manager = notifier.notificationManager;
        if (manager != null) {
            manager.cancel(10270);
        }
        NotificationManager manager1 = notifier.notificationManager;
        if (manager1 != null) {
            manager1.cancel(4101);
        }
        BadgeHelper.setBadgeCount(WeatherNotification.getInstance(WeatherApplication.instance).context, 0);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}
}
