package com.torvavel.weather;

import java.util.LinkedHashMap;
import java.util.Map;

/** Ad events with their parameters (EVENT_CB_*, EVENT_LOAD_AD_DATA, ...), logged through Analytics. */
public final class AdEventTracker {
    public static void logEvent(String eventName, Map<String, ?> params) {
        Analytics.logWithParams(eventName, 3, params == null ? null : new LinkedHashMap<>(params), null);
    }
}
