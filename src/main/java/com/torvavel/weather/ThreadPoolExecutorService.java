/*
 * ExecutorService that forwards each call to a wrapped ThreadPoolExecutor, together with the
 * thread factories for such pools. NamedThreadFactory wraps each task so that the worker thread
 * first applies an optional StrictMode policy and then catches any Throwable from the task. It
 * runs the wrapped task on a BackgroundThread named "glide-<prefix>-thread-<n>", where n counts up
 * from 0 per factory. DefaultPolicyHolder supplies the shared DefaultPolicy that each
 * NamedThreadFactory keeps.
 */
package com.torvavel.weather;

import android.os.StrictMode;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolExecutorService implements ExecutorService {
    /**
     * Ten seconds expressed as 10000 milliseconds.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int nextPoolId;
    /**
     * Every ExecutorService call below goes to this pool, so shutdown here shuts the pool itself
     * down.
     */
    public final ThreadPoolExecutor executor;

    public static final class BackgroundThreadFactory implements ThreadFactory {
        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            // Produces plain BackgroundThreads, which lower their own priority when started.
            return new BackgroundThread(runnable);
        }
    }

    public interface DefaultPolicyHolder {
        public static final DefaultPolicy INSTANCE = new DefaultPolicy();
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final DefaultPolicy defaultPolicy;
        public final BackgroundThreadFactory delegate;
        public final String namePrefix;
        public final boolean strictMode;
        /**
         * Shared by all threads from one factory; getAndIncrement gives each thread a distinct
         * suffix even when threads are created concurrently.
         */
        public final AtomicInteger threadCounter;

        public NamedThreadFactory(BackgroundThreadFactory backgroundThreadFactory, String str, boolean z) {
            // Every factory takes the same shared DefaultPolicy instance instead of one passed in.
            DefaultPolicy defaultPolicy = DefaultPolicyHolder.INSTANCE;
            this.threadCounter = new AtomicInteger();
            this.delegate = backgroundThreadFactory;
            this.namePrefix = str;
            this.defaultPolicy = defaultPolicy;
            this.strictMode = z;
        }

        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(final Runnable runnable) {
            Runnable runnable2 = new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (NamedThreadFactory.this.strictMode) {
                        // With strictMode on, any network access on this worker thread kills the
                        // process through penaltyDeath. The policy is set inside the thread, so it
                        // covers only that worker.
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    try {
                        runnable.run();
                    } catch (Throwable unused) {
                        NamedThreadFactory.this.defaultPolicy.getClass();
                    }
                }
            };
            // delegate is only null-checked; the thread is built directly, not through
            // delegate.newThread.
            this.delegate.getClass();
            BackgroundThread backgroundThread = new BackgroundThread(runnable2);
            // With prefix "source", the first two threads are named glide-source-thread-0 and
            // glide-source-thread-1.
            backgroundThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCounter.getAndIncrement());
            return backgroundThread;
        }
    }

    public ThreadPoolExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        // The pool is kept as given, so its size, queue and thread factory are whatever the caller
        // configured.
        this.executor = threadPoolExecutor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException,
            ExecutionException {
        return this.executor.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.executor.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List<Runnable> shutdownNow() {
        // Returns the queued tasks that never started.
        return this.executor.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> Future<T> submit(Callable<T> callable) {
        // A failing task submitted here reports its exception through Future.get, because
        // FutureTask catches it before the thread's wrapper can.
        return this.executor.submit(callable);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit)
            throws InterruptedException {
        return this.executor.invokeAll(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException if no task completes successfully within the given time.
        return this.executor.invokeAny(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future<?> submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final <T> Future<T> submit(Runnable runnable, T obj) {
        return this.executor.submit(runnable, obj);
    }
}
