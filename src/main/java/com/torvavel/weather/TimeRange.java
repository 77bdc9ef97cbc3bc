/*
 * Immutable start and end pair copied from a mutable TimeRangeBuilder; nothing checks that start
 * precedes end.
 */
package com.torvavel.weather;

public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(TimeRange.TimeRangeBuilder builder) {
        this.start = builder.start;
        this.end = builder.end;
    }

    public static final class TimeRangeBuilder {
        public long start;
        public long end;
    }
}
