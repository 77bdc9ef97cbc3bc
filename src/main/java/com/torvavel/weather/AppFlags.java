/*
 * Two process-wide flags held as atomic booleans. Both start false and can be read and set from
 * any thread.
 */
package com.torvavel.weather;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean running = new AtomicBoolean(false);
}
