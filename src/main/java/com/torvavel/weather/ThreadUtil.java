/*
 * Returns the calling thread's numeric id from Thread.currentThread().
 */
package com.torvavel.weather;

public final class ThreadUtil {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
