/*
 * Hands out job IDs from a counter kept in the WorkDatabase preference table under
 * next_job_scheduler_id. It returns the current value and stores its successor.
 */
package com.torvavel.weather;

import androidx.work.impl.model.Preference;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class JobIdGenerator implements Callable {
    public final GenericHolder owner;
    public final int maxId;

    public JobIdGenerator(GenericHolder genericHolder, int i) {
        this.owner = genericHolder;
        this.maxId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        GenericHolder genericHolder = this.owner;
        Intrinsics.checkNotNullParameter(genericHolder, "this$0");
        WorkDatabase workDatabase = (WorkDatabase) genericHolder.value;
        Long storedValue = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        int intValue = storedValue != null ? (int) storedValue.longValue() : 0;
        // The successor wraps to 0 after Integer.MAX_VALUE, and a missing entry reads as 0.
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) (intValue == Integer.MAX_VALUE ? 0 : intValue + 1)));
        // An out-of-range value is returned as 0 and the counter is reset to 1. For example, a
        // stored 101 with maxId 100 returns 0.
        if (intValue < 0 || intValue > this.maxId) {
            workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) 1));
            intValue = 0;
        }
        return Integer.valueOf(intValue);
    }
}
