/*
 * Holds a zero constant. Loading the class creates five false AtomicBoolean instances and a random
 * UUID string, and keeps none of them.
 */
package com.torvavel.weather;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        UUID.randomUUID().toString();
    }
}
