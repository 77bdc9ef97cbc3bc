package com.torvavel.weather;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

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

    public final void postNotification(int notificationId) {
        try {
            // lastNotification is stored before notify, so it stays set even when posting fails.
            Notification notification = this.lastNotification = buildNotification();
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
        } catch (Exception e) {
            // Any failure while building or posting is printed and swallowed; callers never see an
            // exception.
            e.printStackTrace();
        }
    }
    public int importance = NotificationManager.IMPORTANCE_DEFAULT;

    public NotificationBuilder(Context context) {
        this.appContext = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    

    public final boolean isChannelEnabled(String channel) {
        try {
            NotificationSupport tracker = new NotificationSupport(appContext);
            if (tracker.areNotificationsEnabled()) {
                NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationSupport.Api26Helper.getNotificationChannel(tracker.notificationManager, channel) : null;
                // A channel that cannot be found counts as enabled; only disabled app
                // notifications or an exception give false.
                if (notificationChannel == null) return true;
                // On Android O and later, importance 0 (IMPORTANCE_NONE) means the user turned
                // this channel off.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationChannel.getImportance() != 0;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelTweaks.prepare();

            // The channel is recreated on every build. Android keeps the user's settings for an
            // existing channel id, so later changes here may not apply.
            NotificationChannel channel = ChannelFactory2.createChannel(channelName, importance, channelId);
            CompatUtils.disableLights(channel);

            ChannelFactory2.disableVibration(channel);
            channel.setVibrationPattern(new long[]{0L});
            AppHelpers.configureChannel(channel);

            ChannelBadges.hideBadge(channel);
            PlatformHelpers.applyLightColor(channel);

            notificationManager.createNotificationChannel(channel);

        }
        // channelId must match the channel created above on Android O and later.
        ExtendedNotificationBuilder builder = new ExtendedNotificationBuilder(appContext, channelId);
        Notification notification = builder.notification;
        notification.when = System.currentTimeMillis();
        notification.icon = R.drawable.status_bar_icon;

        builder.contentTitle = ExtendedNotificationBuilder.limitCharSequenceLength(groupKey);
        builder.contentIntent = contentIntent;

        notification.deleteIntent = deleteIntent;
        RemoteViews bigContentView = this.bigContentView;
        // Falls back to defaultContent when no big view is set; heads-up always uses
        // defaultContent.
        builder.contentView = bigContentView == null ? defaultContent : bigContentView;

        builder.bigContentView = bigContentView == null ? defaultContent : bigContentView;
        builder.headsUpContentView = defaultContent;

        // Map the channel importance to the matching notification priority
        int priority = 0;
        // Importance 3, 5 or any other value gives priority 0.
        if (importance == 1) {
            priority = -2;
        } else if (importance == 2) {
            priority = -1;
        } else if (importance == 4) {
            priority = 1;
        }
        builder.priority = priority;

        builder.setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
        // Millisecond timestamps have the same digit count, so sorting these strings follows
        // posting time.
        builder.sortKey = String.valueOf(System.currentTimeMillis());

        builder.setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);

        return builder.build();
    }
}
