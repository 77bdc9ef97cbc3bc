/*
 * Single shared instance that starts a service with Context.startForegroundService, which requires
 * API 26 or higher.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    public static final ServiceStarter INSTANCE = new ServiceStarter();

    public final void startService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
