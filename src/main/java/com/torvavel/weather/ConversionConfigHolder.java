package com.torvavel.weather;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Decides on the daily weather tips notification; one instance per process, holding the
 * application context. log records why a tip was not shown, as WeatherAlertManager.logReason does
 * for alerts.
 */
public final class ConversionConfigHolder {
    public static volatile ConversionConfigHolder instance;
    public Context context;

    public static void log(String reason) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("reason", reason);
    }
}
