/*
 * Builds and posts a weather-alert notification. The Context constructor, reached through the
 * getInstance singleton, prepares a NotificationBuilder on the "alert" channel with collapsed and
 * expanded RemoteViews. Callers fill the views with updateAlertType, set the tap target with
 * setContentAction, then call show to post under id 10256. All four fields are typed Object, so
 * every instance method casts them back and relies on the Context constructor having set them.
 */
package com.torvavel.weather;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.RouteActivity;
import com.weather.free.forecast.dailyweather.R;

import java.util.ArrayList;

public final class NotificationHelper2 {
    public static NotificationHelper2 instance;
    // Untyped fields: each constructor stores different kinds of objects in them.
    public final Object context;
    public final Object alertNotification;
    public final Object collapsedView;
    public final Object expandedView;

    /**
     * This constructor puts the ContentResolver in collapsedView and the list in expandedView, so
     * the view and notification methods fail their casts on such an instance.
     */
    public NotificationHelper2(ArrayList arrayList, Object query, Object cursorCallback, ContentResolver contentResolver) {
        this.context = query;
        this.alertNotification = cursorCallback;
        this.collapsedView = contentResolver;
        this.expandedView = arrayList;
    }

    public static void setAlertTime(RemoteViews remoteViews) {
        long currentTimeMillis = System.currentTimeMillis();
        int timeUnit = FontProvider.getTimeUnit();
        // 65 is DateUtils FORMAT_SHOW_TIME plus FORMAT_12HOUR, and 129 is the same with
        // FORMAT_24HOUR. Unit 0 therefore shows a 12-hour time and unit 1 a 24-hour time; any
        // other unit leaves alert_time unchanged.
        if (timeUnit == 0) {
            String formatDateTime = DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(currentTimeMillis), 65);
            if (remoteViews != null) {
                remoteViews.setTextViewText(R.id.alert_time, formatDateTime);
            }
        } else if (timeUnit == 1) {
            String formatDateTime2 = DateUtils.formatDateTime(WeatherApplication.instance, AppContext.toMillis(currentTimeMillis), 129);
            if (remoteViews != null) {
                remoteViews.setTextViewText(R.id.alert_time, formatDateTime2);
            }
        }
    }

    public static NotificationHelper2 getInstance(Context context2) {
        // Double-checked lazy creation. Only the first caller's context is used, and the
        // constructor reduces it to the application context.
        if (instance == null) {
            synchronized (NotificationHelper2.class) {
                if (instance == null) {
                    instance = new NotificationHelper2(context2);
                }
            }
        }
        return instance;
    }

    public final void show() {
        // Does nothing unless CloudConfig.isEnabled(). Otherwise it sets the badge count to 1,
        // badges the last built notification if one exists, logs WARNING_SHOW and posts.
        if (CloudConfig.isEnabled()) {
            BadgeHelper.setBadgeCount((Context) this.context, 1);
            NotificationBuilder builder = (NotificationBuilder) this.alertNotification;
            Notification notification = builder.lastNotification;
            if (notification == null) {
                notification = null;
            }
            if (notification != null) {
                BadgeHelper.applyBadge(notification);
            }
            Analytics.logEvent("WARNING_SHOW", 2, null, null);
            builder.postNotification(10256);
        }
    }

    public final void updateAlertType(String str) {
        // Both views are refreshed identically with the time, current city name and alert type
        // text; any null view is skipped.
        RemoteViews remoteViews = (RemoteViews) this.collapsedView;
        setAlertTime(remoteViews);
        RemoteViews remoteViews2 = (RemoteViews) this.expandedView;
        setAlertTime(remoteViews2);
        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.city_name, WeatherRepository.getCityName());
        }
        if (remoteViews2 != null) {
            remoteViews2.setTextViewText(R.id.city_name, WeatherRepository.getCityName());
        }
        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.alert_type, str);
        }
        if (remoteViews2 != null) {
            remoteViews2.setTextViewText(R.id.alert_type, str);
        }
    }

    public final void setContentAction(String str) {
        Context context2 = (Context) this.context;
        Intent intent = new Intent(context2, RouteActivity.class);
        intent.setAction(str);
        ((NotificationBuilder) this.alertNotification).contentIntent = PendingIntent.getActivity(context2, 0, intent, 201326592);
    }

    public NotificationHelper2(Context context2) {
        // Keeps the application context, not the one passed in, so an Activity given to
        // getInstance is not retained by the singleton.
        this.context = context2.getApplicationContext();
        this.alertNotification = new NotificationBuilder((Context) this.context);
        NotificationBuilder builder = (NotificationBuilder) this.alertNotification;
        builder.ongoing = false;
        builder.autoCancel = true;
        builder.channelName = "alert";
        builder.channelId = "alert";
        // 4 equals NotificationManager.IMPORTANCE_HIGH.
        builder.importance = 4;
        this.collapsedView = new RemoteViews(((Context) this.context).getPackageName(), R.layout.layout_notification_alert);
        this.expandedView = new RemoteViews(((Context) this.context).getPackageName(), R.layout.layout_notification_alert_head);
        NotificationBuilder builder2 = (NotificationBuilder) this.alertNotification;
        // The alert layout becomes the default content and the head layout the big content view;
        // autoCancel and ongoing are assigned again with unchanged values.
        builder2.defaultContent = (RemoteViews) this.collapsedView;
        builder2.bigContentView = (RemoteViews) this.expandedView;
        builder2.autoCancel = true;
        builder2.ongoing = false;
    }
}
