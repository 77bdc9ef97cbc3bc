/*
 * Static one-line wrappers that each forward to a single platform call, some with fixed arguments;
 * none of them keeps state.
 */
package com.torvavel.weather;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;

import java.time.format.DateTimeFormatter;

public final class CompatUtils {
    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static DateTimeFormatter createDateTimeFormatter() {
        // HH is the 24-hour clock, so a time of 2 pm prints as 14, with day before month.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    public static void setFocusableCompat(int flag, View view) {
        view.setFocusable(flag);
    }

    public static void getRendererPriority(RenderProcessGoneDetail detail) {
        // The returned priority is discarded; only the call itself is made.
        detail.rendererPriorityAtExit();
    }
}
