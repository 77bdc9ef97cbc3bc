/*
 * Lazily created shared executor whose post method hands runnables to a Handler on the main
 * Looper; the instance and the handler are each created on first use under double-checked locks.
 */
package com.torvavel.weather;

import android.os.Looper;

/**
 * Executor that executes on the main thread.
 */
public final class MainThreadExecutor extends HandlerExecutorBase {
    public static final MainThreadDispatcher lock = new MainThreadDispatcher();

    /**
     * volatile makes a thread that sees a non-null value also see the fully constructed executor.
     */
    public static volatile MainThreadExecutor instance;

    public final HandlerHolder handlerHolder = new HandlerHolder();

    public MainThreadExecutor() {
        super(0);
    }

    /**
     * @return the shared instance
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) return instance;

        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }

        return instance;
    }

    public void post(Runnable runnable) {
        HandlerHolder holder = this.handlerHolder;
        // Lazily create the main-thread handler once.
        if (holder.mainHandler == null) {
            Object holderLock = holder.lock;
            synchronized (holderLock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = HandlerHolder.createAsync(Looper.getMainLooper());
                }
            }
        }
        // Runnables posted from any thread run later on the main thread, in the order they were
        // posted.
        holder.mainHandler.post(runnable);
    }
}
