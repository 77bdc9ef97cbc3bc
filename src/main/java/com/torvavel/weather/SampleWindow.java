/*
 * Holds a deque of timestamped samples with a running sum and count. lastSeen starts at -1, and
 * the sum and count start at zero.
 */
package com.torvavel.weather;

public final class SampleWindow {
    public long lastSeen;
    public final ArrayDeque2<Sample> samples;
    public long sum;
    public long count = 0;

    public final class Sample {
        public long timestamp;
    }

    public SampleWindow() {
        ArrayDeque2 empty = Holder.EMPTY;
        this.samples = new ArrayDeque2<>();
        this.lastSeen = -1L;
        this.sum = 0L;
    }
}
