/*
 * Gives a single TimerManager through Companion.getInstance, which casts the value of a
 * synchronized Kotlin Lazy. The fields hold an atomic counter starting at 0, a timer, and the last
 * start and stop times, but no logic here uses them.
 */
package com.torvavel.weather;

import java.util.Timer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimerManager {
    /**
     * Stored as Object and cast back to Lazy in getInstance; in SYNCHRONIZED mode the initializer
     * runs at most once across threads.
     */
    public static final Object lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializers(0));
    public final AtomicInteger counter;
    public Timer timer;
    public long lastStartTime;
    public long lastStopTime;

    public TimerManager() {
        this.counter = new AtomicInteger(0);
    }

    public static final class Companion {
        public static TimerManager getInstance() {
            return (TimerManager) ((Lazy) TimerManager.lazyInstance).getValue();
        }
    }
}
