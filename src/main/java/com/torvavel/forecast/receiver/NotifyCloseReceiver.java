/*
 * Passes notification-close requests to NotificationCloser; intents that are null or carry another
 * action are ignored.
 */
package com.torvavel.forecast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.weather.NotificationCloser;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyCloseReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "com.torvavel.forecast.action.NOTIFY_CLOSE")) {
            boolean hasData = intent.getBooleanExtra("extra_has_data", false);
            // A missing has-data extra counts as false, but a missing has-button extra counts as
            // true.
            boolean hasButton = intent.getBooleanExtra("extra_has_button", true);
            NotificationCloser.close(context, intent.getStringExtra("extra_type"), hasData, hasButton);
        }
    }
}
