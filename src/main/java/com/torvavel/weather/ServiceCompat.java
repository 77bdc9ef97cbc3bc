/*
 * Forwards to Service.stopForeground, passing the int flags argument unchanged.
 */
package com.torvavel.weather;

import android.app.Service;

public final class ServiceCompat {
    public static void stopForeground(Service service, int i) {
        service.stopForeground(i);
    }
}
