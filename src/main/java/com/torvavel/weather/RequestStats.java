/*
 * Mutable holder for a request's counters and timings; success stays null until set.
 */
package com.torvavel.weather;

public final class RequestStats {
    public int count;
    public long duration;
    public long lastTime;
    public long startTime;
    public Boolean success;
}
