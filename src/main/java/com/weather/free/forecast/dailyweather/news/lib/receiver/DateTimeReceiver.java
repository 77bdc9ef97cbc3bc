/*
 * Responds to system clock broadcasts for a time-zone change, a manual time set and a date change.
 * For TIME_SET and DATE_CHANGED it reads the stored "today" timestamp through UserPreferences
 * property slot 13. When a reset is due, it writes the current time back and clears the per-day
 * flags. TIME_SET compares calendar days through isSameDay, while DATE_CHANGED compares raw
 * milliseconds.
 */
package com.weather.free.forecast.dailyweather.news.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import com.torvavel.weather.FollowedNewsSync;
import com.torvavel.weather.PrefAccessor;
import com.torvavel.weather.PrefProperty;
import com.torvavel.weather.TimeChangeTracker;
import com.torvavel.weather.UserPreferences;

public final class DateTimeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Each case matches the action's hash and then re-checks with equals, so a
                // different action with a colliding hash breaks out without running its branch.
                switch (action.hashCode()) {
                    case 502473491: {
                        if (!action.equals("android.intent.action.TIMEZONE_CHANGED")) {
                            break;
                        }
                        Object companion = TimeChangeTracker.COMPANION;
                        ((TimeChangeTracker.Companion) null).getInstance().getClass();
                        break;
                    }
                    case 505380757: {
                        if (!action.equals("android.intent.action.TIME_SET")) {
                            break;
                        }
                        // Now is read once, so the day comparison and the value written back are
                        // the same instant.
                        long currentTimeMillis = System.currentTimeMillis();
                        UserPreferences preferences = UserPreferences.INSTANCE;
                        PrefProperty<Object>[] properties = UserPreferences.$$delegatedProperties;
                        // Slot 13 of the delegated property array is the descriptor handed to the
                        // todayDateTime accessor; the same slot is used for both the read and the
                        // write.
                        PrefProperty<Object> property = properties[13];
                        PrefAccessor accessor = UserPreferences.todayDateTime$delegate;
                        // Reset the daily state only when the stored day differs
                        if (!isSameDay(((Number) accessor.getValue(preferences, property)).longValue(), currentTimeMillis)) {
                            // The current time is stored before the flags are cleared, so a second
                            // TIME_SET later the same day sees a matching day and skips the reset.
                            accessor.setValue(preferences, properties[13], currentTimeMillis);
                            preferences.resetTodayFlags();
                            FollowedNewsSync.SingletonHolder.INSTANCE.getClass();
                        }
                        Object companion = TimeChangeTracker.COMPANION;
                        ((TimeChangeTracker.Companion) null).getInstance().getClass();
                        break;
                    }
                    case 1041332296: {
                        if (!action.equals("android.intent.action.DATE_CHANGED")) {
                            break;
                        }
                        // This is the reset of TIME_SET, but on any other stored time rather than
                        // another day, and without notifying the time tracker afterwards.
                        long currentTimeMillis2 = System.currentTimeMillis();
                        UserPreferences preferences = UserPreferences.INSTANCE;
                        PrefProperty<Object>[] properties = UserPreferences.$$delegatedProperties;
                        PrefProperty<Object> property = properties[13];
                        PrefAccessor accessor = UserPreferences.todayDateTime$delegate;
                        // Only an exact millisecond match with the stored value skips the reset.
                        if (((Number) accessor.getValue(preferences, property)).longValue() != currentTimeMillis2) {
                            accessor.setValue(preferences, properties[13], currentTimeMillis2);
                            preferences.resetTodayFlags();
                            FollowedNewsSync.SingletonHolder.INSTANCE.getClass();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Compares year and day-of-year in the default time zone. For example, 23:59 and 00:01 the
     * next morning differ by day, and the same day-of-year in two different years differs by year.
     */
    private static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
