/*
 * Builds periodic background work that always runs WeatherWork. The builder's only input is a time
 * unit, and the repeat interval becomes 15 of that unit. Interval and flex are both raised to at
 * least 900000 ms (15 minutes), and the flex is then kept between 300000 ms and the interval, so
 * the flex always ends equal to the interval. buildInternal rejects expedited specs and wraps the
 * builder's id, spec and tags.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.forecast.work.WeatherWork;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequest {

    public static final class Builder extends WorkRequest.Builder {
        public Builder(TimeUnit repeatIntervalTimeUnit) {
            super(WeatherWork.class);
            Intrinsics.checkNotNullParameter(repeatIntervalTimeUnit, "repeatIntervalTimeUnit");
            WorkSpec workSpec = this.workSpec;
            // Example: SECONDS gives 15000 ms, raised to 900000 below; HOURS gives 54000000 ms,
            // kept as is.
            long millis = repeatIntervalTimeUnit.toMillis(15L);
            workSpec.getClass();
            long minInterval = 900000L;
            if (millis < 900000L) {
                LogTags.getInstance().getClass();
            }
            // Both the interval and the flex period are held to the 15-minute minimum first.
            long interval;
            if (millis < 900000L) {
                interval = 900000L;
            } else {
                interval = millis;
            }
            if (millis < 900000L) {
                millis = 900000L;
            }
            if (interval < 900000L) {
                LogTags.getInstance().getClass();
            }
            workSpec.intervalDuration = interval >= 900000L ? interval : minInterval;
            if (millis < 300000L) {
                LogTags.getInstance().getClass();
            }
            if (millis > workSpec.intervalDuration) {
                LogTags.getInstance().getClass();
            }
            // Since millis already equals the interval, clamping to [300000, interval] leaves the
            // flex equal to the interval.
            workSpec.flexDuration = RangeUtils.constrainedBy(millis, 300000L, workSpec.intervalDuration);
        }

        @Override
        public final WorkRequest buildInternal() {
            WorkSpec workSpec = this.workSpec;
            if (workSpec.expedited) {
                throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
            }
            return new PeriodicWorkRequest(this.id, workSpec, this.tags);
        }
    }

    public PeriodicWorkRequest(UUID id, WorkSpec workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}
