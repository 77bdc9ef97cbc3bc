/*
 * Callable that reads "next_alarm_manager_id" from the WorkDatabase in holder.value, saves the
 * following id, and returns the id it read.
 */
package com.torvavel.weather;

import androidx.work.impl.model.Preference;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextAlarmIdCallable implements Callable {
    public final GenericHolder holder;

    public NextAlarmIdCallable(GenericHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = (WorkDatabase) holder.value;
        Long l = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
        // A missing preference counts as 0, and the stored long is narrowed to int.
        int intValue = l != null ? (int) l.longValue() : 0;
        // The stored id wraps around to 0 after Integer.MAX_VALUE.
        workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) (intValue == Integer.MAX_VALUE ? 0 : intValue + 1)));
        // Example: stored 7 returns 7 and saves 8; with nothing stored it returns 0 and saves 1.
        return intValue;
    }
}
