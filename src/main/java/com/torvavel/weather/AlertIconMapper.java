package com.torvavel.weather;

import android.os.Handler;
import android.os.Looper;

import com.weather.free.forecast.dailyweather.R;

import java.util.List;

/**
 * Main-thread posting, the alert list icon and small checks shared by the weather screens.
 */
public final class AlertIconMapper {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(long delayMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void schedule(long delayMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }

    /** True when the hourly list holds at least one entry. */
    public static boolean hasData(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isAvailable(List<?> list) {
        return hasData(list);
    }

    /** Hook run after an alert notification went out. */
    public static void onAlertShown() {
    }

    /** The app has one warning picture for every alert colour. */
    public static int getIconResource(String iconKey) {
        return R.drawable.home_bar_bad_weather;
    }

    /** GET and HEAD carry no request body. */
    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
