/*
 * Mutable frame-timing counters; startTimeMillis takes the wall clock at creation, and every other
 * field starts at zero.
 */
package com.torvavel.weather;

public final class TimingStats {
    public int droppedFrames;
    public int frameIndex;
    public long lastFrameNanos;
    public long maxFrameNanos;
    public int retries = 0;
    public long startNanos;
    public long startTimeMillis = System.currentTimeMillis();
    public long totalTimeNanos;
}
