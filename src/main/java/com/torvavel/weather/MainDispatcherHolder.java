/*
 * Picks the DelayedScheduler for mainDispatcher once, at class load, from the
 * kotlinx.coroutines.main.delay system property.
 */
package com.torvavel.weather;

public final class MainDispatcherHolder {
    public static final DelayedScheduler mainDispatcher;

    static {
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DelayedScheduler delayedExecutorScheduler;
        // DefaultDelayScheduler.instance is used when the property is unset, unreadable (a
        // SecurityException leaves str null), or anything other than true in any letter case. Only
        // true leads to the main scheduler check below.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delayedExecutorScheduler = DefaultDelayScheduler.instance;
        } else {
            // use the main scheduler only when it can also schedule delays
            MainScheduler mainScheduler = MainSchedulerLoader.scheduler;
            delayedExecutorScheduler = !(mainScheduler instanceof DelayedScheduler)
                    ? DefaultDelayScheduler.instance
                    : (DelayedScheduler) mainScheduler;
        }
        mainDispatcher = delayedExecutorScheduler;
    }
}
