package com.torvavel.weather;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * The close button of a pop notification: it removes the notification. buildParams gives the
 * parameters the pop events are logged with.
 */
public final class NotificationCloser {

    public static void close(Context context, String type, boolean hasData, boolean hasButton) {
        NotificationHelper.getInstance(context).cancelNotification(type);
    }

    public static LinkedHashMap<String, String> buildParams(String type, boolean hasData, boolean hasButton) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("func", "earthquake_today".equals(type) ? "earthquake1"
                : "earthquake_non_today".equals(type) ? "earthquake2" : type);
        params.put("data", hasData ? "yes" : "no");
        params.put("style", hasButton ? "1" : "2");
        return params;
    }
}
