package com.torvavel.weather;

import java.util.LinkedHashMap;

/**
 * Logs a click event with its parameters through Analytics.
 */
public final class ClickReporter {
    public static final ClickReporter INSTANCE = new ClickReporter();

    public final void report(String eventName, LinkedHashMap<String, ?> params) {
        Analytics.logWithParams(eventName, 1, params, null);
    }
}
