/*
 * Notification remote-views subclass that passes its constructor arguments to the base class and
 * leaves refreshContent empty.
 */
package com.torvavel.weather;

public final class NoOpStyle extends NotificationRemoteViews {

    public NoOpStyle(String str, int i, int i2, boolean z, boolean z2) {
        super(str, i, i2, z, z2);
    }

    @Override // com.torvavel.weather.NotificationRemoteViews
    public final void refreshContent() {
    }
}
