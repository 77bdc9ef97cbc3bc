/*
 * Declares a service whose onBind returns null to every client, so it cannot be bound.
 */
package com.torvavel.forecast.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class AccountRegisterService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
