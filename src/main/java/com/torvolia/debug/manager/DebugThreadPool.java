/*
 * Wraps a ThreadPoolExecutor whose threads come from NamedThreadFactory and whose tasks wait in an
 * unbounded LinkedBlockingQueue. executeDelayed wraps each task in DelayedRunnable, so its delay
 * is slept on a pool thread. submitTask returns a Future for a Callable, and shutdownPool stops
 * new work.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DebugThreadPool {
    private final ExecutorService executorService;

    public DebugThreadPool(int corePoolSize, int maxPoolSize, String threadNamePrefix) {
        Intrinsics.checkNotNullParameter(threadNamePrefix, "threadNamePrefix");

        // A core size below 1 becomes 1. ThreadPoolExecutor throws IllegalArgumentException if
        // maxPoolSize is not positive or is below this value; for example, (0, 0) gives core 1 and
        // max 0, which throws.
        int safeCoreSize = corePoolSize < 1 ? 1 : corePoolSize;
        long keepAliveTimeInSeconds = 60L;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // With an unbounded queue, the executor adds threads beyond the core size only when the
        // queue is full, which never happens. So at most safeCoreSize threads run, and the
        // 60-second keep-alive never applies to them.
        LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
        NamedThreadFactory threadFactory = new NamedThreadFactory(threadNamePrefix);

        executorService = new ThreadPoolExecutor(
                safeCoreSize,
                maxPoolSize,
                keepAliveTimeInSeconds,
                timeUnit,
                workQueue,
                threadFactory);
    }

    // Default-argument bridge: bit 2 of the mask selects a zero delay.
    public static void executeDelayed$default(DebugThreadPool pool, Runnable task, long delayMillis, int mask, Object marker) {
        pool.executeDelayed(task, (mask & 2) != 0 ? 0L : delayMillis);
    }

    public final void executeDelayed(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The task is skipped here rather than handed to an executor that would reject it. Each
        // delayed task also holds one pool thread for as long as it sleeps.
        if (executorService.isShutdown() || executorService.isTerminated()) {
            return;
        }

        DelayedRunnable delayedRunnable = new DelayedRunnable(task, delayMillis);
        executorService.execute(delayedRunnable);
    }

    public final Future<?> submitTask(Callable<?> task) {
        Intrinsics.checkNotNullParameter(task, "task");

        Future<?> future = executorService.submit(task);
        Intrinsics.checkNotNullExpressionValue(future, "executorService.submit(task)");
        return future;
    }

    public final void shutdownPool() {
        executorService.shutdown();
    }

    // Default-argument constructor: bit 4 of the mask selects the default thread name prefix.
    public DebugThreadPool(int corePoolSize, int maxPoolSize, String threadNamePrefix, int mask, DefaultConstructorMarker marker) {
        this(corePoolSize, maxPoolSize, (mask & 4) != 0 ? "Example_Debugger" : threadNamePrefix);
    }
}
