/*
 * Hands eligible work items from a WorkDatabase to a list of MessageSinks. schedule reads the
 * eligible items, stamps their schedule time and collects the full eligible set while the database
 * calls inside try run. After the finally block it dispatches arrays of items to the sinks. Items
 * from the eligible queries go to sinks whose isEnabled is true, and the full set goes to sinks
 * where it is false.
 */
package com.torvavel.weather;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Schedulers {
    public static final int DEFAULT_LIMIT = 0;

    static {
        LogTags.tagWithPrefix("Schedulers");
    }

    /**
     * A null or empty sink list returns at once without touching the database.
     */
    public static void schedule(androidx.work.Configuration configuration, WorkDatabase workDatabase, List<MessageSink> list) {
        if (list != null) {
            if (list.size() != 0) {
                ProgressDao progressDao = workDatabase.KZg();
                workDatabase.HDYaa();
                ArrayList eligibleWork;
                ArrayList allEligibleWork;
                try {
                    ArrayList api24Work = null;
                    // On API 24 and above, a second query's items are also stamped and later
                    // appended, so enabled sinks receive both sets in one array.
                    if (Build.VERSION.SDK_INT >= 24) {
                        api24Work = progressDao.getApi24EligibleWork();
                        setLastScheduleTime(progressDao, configuration.HDYaa, api24Work);
                    }
                    eligibleWork = progressDao.getEligibleWork(configuration.PpPU4);
                    setLastScheduleTime(progressDao, configuration.HDYaa, eligibleWork);
                    if (api24Work != null) {
                        eligibleWork.addAll(api24Work);
                    }
                    allEligibleWork = progressDao.getAllEligibleWork();
                    workDatabase.B9NE();
                } finally {
                    workDatabase.ju2Q();
                }
                // Dispatch runs only after the finally block has finished, and an empty set skips
                // its loop entirely.
                if (eligibleWork.size() > 0) {
                    Action3[] action3Arr = (Action3[]) eligibleWork.toArray(new Action3[eligibleWork.size()]);
                    for (MessageSink messageSink : list) {
                        if (messageSink.isEnabled()) {
                            messageSink.dispatch(action3Arr);
                        }
                    }
                }
                if (allEligibleWork.size() > 0) {
                    Action3[] action3Arr2 = (Action3[]) allEligibleWork.toArray(new Action3[allEligibleWork.size()]);
                    for (MessageSink messageSink2 : list) {
                        if (!messageSink2.isEnabled()) {
                            messageSink2.dispatch(action3Arr2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives every item in the list the same System.currentTimeMillis value through one
     * markScheduled call per item id; an empty list does nothing, and weatherHelper2 is only
     * null-checked.
     */
    public static void setLastScheduleTime(ProgressDao progressDao, WeatherHelper2 weatherHelper2, List list) {
        if (list.size() > 0) {
            weatherHelper2.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                progressDao.markScheduled(currentTimeMillis, ((Action3) it.next()).id);
            }
        }
    }
}
