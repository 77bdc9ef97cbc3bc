package com.torvavel.weather;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * With no core threads, a maximum of one and an unbounded queue, tasks run one at a time in
 * submission order.
 */
public abstract class AppExecutors {
    /**
     * 主线程handler
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 后台线程池
     * corePoolSize：核心线程数
     * maximumPoolSize：线程池最大线程数
     * keepAliveTime：空闲线程存活时间
     * TimeUnit：时间单位，这里为秒
     * workQueue：任务队列，被提交但尚未被执行的任务
     */
    public static final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            new NamedThreadFactory());

    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();

    /**
     * Posts each task to the main handler, so it runs later rather than inside execute.
     */
    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            AlertIconMapper.handler.post(runnable);
        }
    }

    // Runs each task immediately on the calling thread
    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    }
}
