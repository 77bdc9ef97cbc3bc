/*
 * Notification views whose five constructor arguments all go to the parent and whose
 * refreshContent does nothing.
 */
package com.torvavel.weather;

public final class StaticNotificationViews extends NotificationRemoteViews {
    public StaticNotificationViews(String str, int i, int i2, boolean z, boolean z2) {
        super(str, i, i2, z, z2);
    }

    @Override // com.torvavel.weather.NotificationRemoteViews
    public final void refreshContent() {
    }
}
