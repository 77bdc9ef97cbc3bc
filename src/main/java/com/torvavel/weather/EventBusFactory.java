/*
 * Holds a process-wide default instance, created by reflection from AndroidComponentsImpl when the
 * main looper is available, together with the config and executor each instance is built with.
 */
package com.torvavel.weather;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class EventBusFactory {
    public static final EventBusFactory instance;

    public final ViewFinder config;
    public final FileUtils executor;

    static {
        EventBusFactory defaultImpl = null;
        if (CommonUtils.isMainLooperAvailable()) {
            try {
                defaultImpl = (EventBusFactory)AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable ignored) {
                // Ignore
            }
        }

        instance = defaultImpl;
    }

    public EventBusFactory(ViewFinder config, FileUtils executor)
    {
        this.config = config;
        this.executor = executor;
    }
}
