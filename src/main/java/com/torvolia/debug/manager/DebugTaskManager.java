/*
 * Schedules debugger work on a shared DebugThreadPool or on the main thread's Handler, each held
 * in a Lazy field built from TaskThreadPoolFactory or MainHandlerFactory. runTask chooses by the
 * caller's thread. postToMainHandler always targets the main looper, and executeOnPool always
 * targets the pool. shutdown stops the pool from taking more tasks.
 */
package com.torvolia.debug.manager;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvavel.weather.o1x7;

public final class DebugTaskManager {
    public static final DebugTaskManager INSTANCE = new DebugTaskManager();
    private static final Lazy threadPoolLazy =
            o1x7.S(TaskThreadPoolFactory.INSTANCE);
    private static final Lazy mainHandlerLazy =
            o1x7.S(MainHandlerFactory.INSTANCE);

    private DebugTaskManager() {
    }

    private final DebugThreadPool getThreadPool() {
        return (DebugThreadPool) threadPoolLazy.getValue();
    }

    private final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    // Default-argument bridges: bit 2 of the mask selects a zero delay.
    public static void runTask$default(DebugTaskManager manager, Runnable task, long delayMillis, int mask, Object marker) {
        manager.runTask(task, (mask & 2) != 0 ? 0L : delayMillis);
    }

    public static void postToMainHandler$default(DebugTaskManager manager, Runnable task, long delayMillis, int mask, Object marker) {
        manager.postToMainHandler(task, (mask & 2) != 0 ? 0L : delayMillis);
    }

    public static void executeOnPool$default(DebugTaskManager manager, Runnable task, long delayMillis, int mask, Object marker) {
        manager.executeOnPool(task, (mask & 2) != 0 ? 0L : delayMillis);
    }

    public final void runTask(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Looper.myLooper() is null on threads without a looper, so those threads count as off the
        // main thread and take the inline path.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // On the main thread, the delay is slept inside DelayedRunnable on a pool thread, so
            // the main thread itself does not sleep.
            getThreadPool().executeDelayed(task, delayMillis);
            return;
        }

        if (delayMillis > 0) {
            try {
                // Off the main thread, the caller sleeps and then runs the task. If the sleep is
                // interrupted, the exception is printed and the task still runs early.
                Thread.sleep(delayMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        task.run();
    }

    public final void postToMainHandler(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (delayMillis > 0) {
            getMainHandler().postDelayed(task, delayMillis);
        } else {
            // A delay of zero or less posts the task at once.
            getMainHandler().post(task);
        }
    }

    public final void executeOnPool(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, "task");
        getThreadPool().executeDelayed(task, delayMillis);
    }

    public final void shutdown() {
        // After this, executeDelayed drops any new task without running it.
        getThreadPool().shutdownPool();
    }
}
