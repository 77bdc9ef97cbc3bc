/*
 * Builds and posts a notification from public fields the caller sets first: channel id and name,
 * importance, intents, custom RemoteViews, and the ongoing and auto-cancel flags. postNotification
 * calls buildNotification and keeps the result in lastNotification. On Android O and later,
 * buildNotification first registers the channel with vibration and badges off before assembling
 * the NotificationCompat notification. isChannelEnabled is a separate check on whether app
 * notifications and a given channel are allowed.
 */
package com.torvavel.weather;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.weather.free.forecast.dailyweather.R;

public final class NotificationBuilder {

    public final Context appContext;
    public final NotificationManager notificationManager;

    public String channelId;
    public String channelName;

    public String groupKey;
    public PendingIntent deleteIntent;

    public PendingIntent contentIntent;
    public RemoteViews bigContentView;
    public RemoteViews defaultContent;

    public boolean ongoing = true;
    public boolean autoCancel;
    public Notification lastNotification;

    /**
     * Any exception from building or notifying is printed and swallowed. If the build throws,
     * lastNotification keeps its previous value; if there is no manager, the notification is built
     * but not shown.
     */
    public final void postNotification(int notificationId) {
        try {
            Notification notification = this.lastNotification = buildNotification();
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Used as the channel importance on O and later, and through the mapping in buildNotification
     * as the compat priority.
     */
    public int importance = NotificationManager.IMPORTANCE_DEFAULT;

    public NotificationBuilder(Context context) {
        this.appContext = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    

    /**
     * Returns false when app notifications are off or a check throws. Returns true when the
     * channel does not exist, when running below O, or when the channel's importance is not
     * IMPORTANCE_NONE (0).
     */
    public final boolean isChannelEnabled(String channel) {
        try {
            NotificationManagerCompat tracker = NotificationManagerCompat.from(appContext);
            if (tracker.areNotificationsEnabled()) {
                NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tracker.getNotificationChannel(channel) : null;
                if (notificationChannel == null) return true;
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationChannel.getImportance() != 0;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every build, and registering an id that already exists does not add a
            // duplicate channel.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            CompatUtils.disableLights(channel);

            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            AppHelpers.disableSound(channel);

            channel.setShowBadge(false);
            PlatformHelpers.applyLightColor(channel);

            notificationManager.createNotificationChannel(channel);

        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.status_bar_icon);

        // groupKey is used only as the visible title, not as a notification group.
        builder.setContentTitle(groupKey);
        builder.setContentIntent(contentIntent);

        builder.setDeleteIntent(deleteIntent);
        RemoteViews bigContentView = this.bigContentView;
        // Collapsed shows defaultContent and expanded bigContentView, each falling back to the
        // other when unset; heads-up always uses defaultContent.
        builder.setCustomContentView(defaultContent == null ? bigContentView : defaultContent);

        builder.setCustomBigContentView(bigContentView == null ? defaultContent : bigContentView);
        builder.setCustomHeadsUpContentView(defaultContent);

        // Map the channel importance to the matching notification priority
        int priority = 0;
        // For example, IMPORTANCE_HIGH (4) gives priority 1 and IMPORTANCE_LOW (2) gives -1, while
        // IMPORTANCE_DEFAULT (3) or any unlisted value keeps 0.
        if (importance == 1) {
            priority = -2;
        } else if (importance == 2) {
            priority = -1;
        } else if (importance == 4) {
            priority = 1;
        }
        builder.setPriority(priority);

        builder.setOngoing(ongoing);
        // The sort key is the build time in milliseconds as a string, so this app's notifications
        // sort by when they were built.
        builder.setSortKey(String.valueOf(System.currentTimeMillis()));

        builder.setAutoCancel(autoCancel);

        return builder.build();
    }
}
