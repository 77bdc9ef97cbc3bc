package com.torvavel.weather;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.torvavel.forecast.ui.activity.RouteActivity;
import com.weather.free.forecast.dailyweather.R;

/**
 * Builds and posts the weather tip notification (real feel, UV, visibility) on the
 * "weather_focus_tips" channel, as NotificationHelper2 does for alerts. getInstance keeps one
 * instance per process. The tip's notification id is not in the first commit; 10257 is used.
 */
public final class TipsNotificationHelper {
    public static TipsNotificationHelper instance;
    public final Context context;
    public final NotificationBuilder tipsNotification;
    public final RemoteViews contentViews;
    public final RemoteViews expandedViews;

    public TipsNotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.tipsNotification = new NotificationBuilder(this.context);
        tipsNotification.ongoing = false;
        tipsNotification.autoCancel = true;
        tipsNotification.channelName = "weather_focus_tips";
        tipsNotification.channelId = "weather_focus_tips";
        tipsNotification.importance = NotificationManager.IMPORTANCE_HIGH;
        this.contentViews = new RemoteViews(this.context.getPackageName(), R.layout.layout_notification_tips);
        this.expandedViews = new RemoteViews(this.context.getPackageName(), R.layout.layout_notification_tips_head);
        tipsNotification.defaultContent = contentViews;
        tipsNotification.bigContentView = expandedViews;
    }

    public static TipsNotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (TipsNotificationHelper.class) {
                if (instance == null) {
                    instance = new TipsNotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /** The request code is always 0, and the action tells the intents apart. */
    public final void setContentAction(String action) {
        Intent intent = new Intent(context, RouteActivity.class);
        intent.setAction(action);
        tipsNotification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Does nothing while CloudConfig is disabled, as the alert notification. */
    public final void show() {
        if (CloudConfig.isEnabled()) {
            tipsNotification.postNotification(10257);
        }
    }
}
