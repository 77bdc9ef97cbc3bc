/*
 * Listens for the system-dialog close broadcast. When its reason is a home or recent-apps press,
 * it schedules a HomeKeyTask on the main thread one second later, at most once per two-second
 * window.
 */
package com.weather.free.forecast.dailyweather.news.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.HomeKeyTask;

public final class HomeKeyReceiver extends BroadcastReceiver {
    public static final int NONE = 0;
    /**
     * Wall-clock time of the last accepted press. It starts at 0, so the first press always passes
     * the 2000 ms gap, and abs also lets a press through after the clock jumps back.
     */
    public long lastHomeKeyTime;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String string;
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.CLOSE_SYSTEM_DIALOGS")
                && (string = intent.getStringExtra("reason")) != null
                && (string.equals("recentapps") || string.equals("homekey"))
                && Math.abs(System.currentTimeMillis() - lastHomeKeyTime) > 2000L) {
            // Debounce repeated home / recent-apps presses
            lastHomeKeyTime = System.currentTimeMillis();
            new Handler(Looper.getMainLooper()).postDelayed(new HomeKeyTask(), 1000L);
        }
    }
}
