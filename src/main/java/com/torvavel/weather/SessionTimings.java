/*
 * Serializable holder of session timing values and a list of NewsData events. Defaults are
 * priority 4, zero times, two retries and an empty event list.
 */
package com.torvavel.weather;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SessionTimings implements Serializable {
    public int priority = 4;
    public long startNanos = 0;
    public long stopNanos = 0;
    public long pauseNanos = 0;
    public long elapsedNanos = 0;
    public NewsData.ImageData mode;
    public final int maxRetries = 2;
    public List<NewsData> events = new ArrayList<>();

    /**
     * pauseNanos keeps its zero default here.
     */
    public SessionTimings(long start, long stop, long elapsed, String sessionId) {
        this.startNanos = start;
        this.stopNanos = stop;
        this.elapsedNanos = elapsed;
    }

    public SessionTimings() {
    }
}
