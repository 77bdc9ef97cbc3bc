package com.torvavel.weather;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * State of one alert pass: the application context, the weather icon codes that mean rain or
 * snow, and the reason the last check gave for not alerting.
 */
public final class AlertChecker {
    public static volatile AlertChecker instance;
    public final Context context;
    public final List<Integer> rainCodes = Arrays.asList(12, 13, 14, 15, 16, 17, 18, 26, 39, 40, 41, 42);
    public final List<Integer> snowCodes = Arrays.asList(19, 20, 21, 22, 23, 24, 25, 29, 43, 44);
    public String reason = "";

    public AlertChecker(Context context) {
        this.context = context;
    }

    public static AlertChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (AlertChecker.class) {
                if (instance == null) {
                    instance = new AlertChecker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The unit word after an hour count: "1 hour", "3 hours". */
    public final String formatHours(long hours) {
        return hours == 1 ? "hour" : "hours";
    }
}
