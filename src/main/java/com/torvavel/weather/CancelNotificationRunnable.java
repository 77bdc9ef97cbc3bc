/*
 * Runnable that, when run, cancels the notification with the stored id through the service's OdMlO
 * field, so the cancel can be posted to run later.
 */
package com.torvavel.weather;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public CancelNotificationRunnable(SystemForegroundService service, int id) {
        this.service = service;
        this.notificationId = id;
    }
    @Override
    public void run() {
        this.service.OdMlO.cancel(this.notificationId);
    }
}
