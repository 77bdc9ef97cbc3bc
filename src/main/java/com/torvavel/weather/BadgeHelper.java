package com.torvavel.weather;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

/**
 * The launcher icon's badge: the count is sent to launchers that read the badge broadcast and is
 * put on the notification that carries it.
 */
public final class BadgeHelper {
    public static int count;

    public static void setBadgeCount(Context context, int badgeCount) {
        count = badgeCount;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }

    public static void applyBadge(Notification notification) {
        notification.number = count;
    }
}
