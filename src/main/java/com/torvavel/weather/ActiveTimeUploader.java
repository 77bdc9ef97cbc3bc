/*
 * Throttles an active-time heartbeat event. Each call compares the time since the stored upload
 * timestamp with the current interval. When the interval has passed, it logs the event, stores the
 * new timestamp and computes the next interval. The interval stays at two hours until
 * updateScheduler is set; after that it becomes a configured base in minutes plus random jitter.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ActiveTimeUploader {
    public static WeatherApplication application;
    public static UpdateScheduler updateScheduler;
    public static TimeSpan uploadInterval = new TimeSpan(2L, TimeUnit.HOURS);

    public static void uploadActiveTimeIfDue() {
        // A missing key reads as 0, and the interval can only change after an upload writes this
        // key, so the first upload on a fresh install is always due.
        long lastUploadTime = PreferenceStore2.preferences.getLong("LAST_UPLOAD_ACTIVE_TIME", 0L);
        TimeSpan timeSpan = uploadInterval;
        if (System.currentTimeMillis() - lastUploadTime >= timeSpan.unit.toMillis(timeSpan.amount)) {
            EventLogger2.getInstance().logEvent("a", "hb", "e", null);
            PreferenceStore2.putLong(System.currentTimeMillis(), "LAST_UPLOAD_ACTIVE_TIME");
            TimeSpan nextUploadInterval;
            // Without a scheduler (Remote Config's active_log not read yet) the interval stays at 2 hours.
            if (updateScheduler == null) {
                nextUploadInterval = new TimeSpan(2L, TimeUnit.HOURS);
            } else {
                int jitterRange = (int) CloudConfig.activeLogMaxRandom;
                long baseDelay = CloudConfig.activeLogInterval;
                int randomDelay = 0;
                // nextInt needs a positive bound, so a zero or negative jitter range adds no
                // delay.
                if (jitterRange > 0) {
                    randomDelay = kotlin.random.Random.Default.nextInt(jitterRange);
                }
                // Example: activeLogInterval 60 and activeLogMaxRandom 30 give 60 plus 0 to 29, so
                // the next upload comes 60 to 89 minutes later.
                long totalDelay = baseDelay + randomDelay;
                nextUploadInterval = new TimeSpan(totalDelay, TimeUnit.MINUTES);
                Objects.toString(TimeUnit.MINUTES);
            }
            uploadInterval = nextUploadInterval;
        }
    }
}
