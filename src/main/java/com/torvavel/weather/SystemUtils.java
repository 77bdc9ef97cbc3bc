/*
 * Static helpers that read process, locale and timestamp state from the system; they keep no state
 * between calls.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SystemUtils {
    public static boolean isAppInForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> list = ((ActivityManager)context.getSystemService("activity")).getRunningAppProcesses();
        boolean foreground = false;
        if (list != null && !list.isEmpty()) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
            ActivityManager.RunningAppProcessInfo info;
            // Stops at the first process whose name equals this package's name; if none matches,
            // the result is false.
            do {
                if (!iterator.hasNext()) return foreground;
                info = iterator.next();
            } while (!context.getPackageName().equals(info.processName));
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other importance leaves the
            // result false.
            if (info.importance == 100) {
                foreground = true;
            }
        }
        return foreground;
    }

    public static String getLocaleTag() {
        Locale locale = WeatherApplication.application.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Only Chinese with a non-empty country gets a region suffix: zh with CN gives "zh-CN",
        // while en with US gives just "en".
        if ("zh".equals(language) && !TextUtils.isEmpty(country)) {
            return EventTracker.newStringBuilder(language, "-").append(locale.getCountry()).toString();
        }
        return language;
    }

    /**
     * Returns the first index whose timestamp has the same values of fields 5 and 11 as the
     * current time. A null or empty list, or no match, also gives 0, so callers cannot tell a miss
     * from a match at index 0.
     */
    public static int indexOfToday(List<HourlyItem> list) {
        if (list != null && !list.isEmpty()) {
            int n3 = AppContext.getCurrentField(5);
            int n4 = AppContext.getCurrentField(11);
            for (int n = 0; n < list.size(); ++n) {
                long l = list.get(n).getTimestamp();
                int n5 = AppContext.getCalendarField(5, l);
                int n6 = AppContext.getCalendarField(11, l);
                if (n3 == n5 && n4 == n6) {
                    return n;
                }
            }
            return 0;
        }
        return 0;
    }
}
