/*
 * Holds one executor field per instance and one cached thread pool shared by the whole process.
 */
package com.torvavel.weather;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public ExecutorService executor;
    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    public static final ExecutorService sharedPool = Executors.newCachedThreadPool();
}
