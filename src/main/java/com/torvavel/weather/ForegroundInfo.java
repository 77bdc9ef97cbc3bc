/*
 * Value object pairing a notification id and a foreground service type with the Notification to
 * show. It supplies field-based equality, hashing and a readable string form.
 */
package com.torvavel.weather;

import android.app.Notification;

public final class ForegroundInfo {
    public final int foregroundServiceType;
    public final int notificationId;
    public final Notification notification;

    /**
     * i is the notification id and i2 the foreground service type.
     */
    public ForegroundInfo(int i, Notification notification2, int i2) {
        this.notificationId = i;
        this.notification = notification2;
        this.foregroundServiceType = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.notificationId != foregroundInfo.notificationId) {
            return false;
        }
        if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
            return false;
        }
        // Compared last. The notification on this side must be non-null, or equals throws
        // NullPointerException.
        return this.notification.equals(foregroundInfo.notification);
    }

    @Override
    public final int hashCode() {
        // For example, id 1 and type 8 give (1*31 + 8)*31 = 1209, which is added to the
        // notification's hash.
        return this.notification.hashCode() + (((this.notificationId * 31) + this.foregroundServiceType) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(this.notificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.foregroundServiceType);
        sb.append(", mNotification=");
        sb.append(this.notification);
        sb.append('}');
        return sb.toString();
    }
}
