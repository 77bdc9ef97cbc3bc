/*
 * Mutable holder of millisecond timestamps; createdAt takes wall-clock time at construction and
 * the other fields start at 0.
 */
package com.torvavel.weather;

public final class TimeRecord {
    public long createdAt = System.currentTimeMillis();
    public long loadTime;
    public long readyTime;
    public long endTime;
    public long lastUpdate;
}
