/*
 * Reports a notification-close event. For the notify_close action it reads the func, data and
 * style extras, substituting "news", "yes" and "2" for any that are absent, and passes them to
 * ClickReporter under the ALTER_CLOSE name.
 */
package com.weather.free.forecast.dailyweather.news.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.weather.ClickReporter;

import java.util.LinkedHashMap;

public final class NotifyCloseReceive extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.weather.free.forecast.dailyweather.news.notify_close".equals(intent != null ? intent.getAction() : null)) {
            String stringExtra = intent.getStringExtra("notify_close_func");
            if (stringExtra == null) {
                stringExtra = "news";
            }
            String stringExtra2 = intent.getStringExtra("notify_close_data");
            if (stringExtra2 == null) {
                stringExtra2 = "yes";
            }
            String stringExtra3 = intent.getStringExtra("notify_close_style");
            if (stringExtra3 == null) {
                stringExtra3 = "2";
            }
            // A LinkedHashMap keeps insertion order, so the reporter sees the keys as func, data,
            // style.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("func", stringExtra);
            linkedHashMap.put("data", stringExtra2);
            linkedHashMap.put("style", stringExtra3);
            ClickReporter.INSTANCE.report("ALTER_CLOSE", linkedHashMap);
        }
    }
}
