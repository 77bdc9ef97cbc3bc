/*
 * Thread factory that names its threads lottie-P-thread-N. P is taken once per factory from a
 * process-wide counter, and N comes from a counter owned by each factory. The first factory
 * created names its threads lottie-1-thread-1, lottie-1-thread-2 and so on, while the next one
 * uses lottie-2-thread-1. Every thread is non-daemon and runs at maximum priority.
 */
package com.torvavel.weather;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工厂类，用于创建新的线程。
 *
 * 这个类实现了 {@link ThreadFactory} 接口，允许创建带有特定命名规则的线程。
 */
public final class NamedThreadFactory2 implements ThreadFactory {

    /**
     * 用于生成线程池编号的原子整数。
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    /**
     * 用于生成线程编号的原子整数。
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    /**
     * 线程组对象，用于管理创建的线程。
     */
    public final ThreadGroup threadGroup;

    /**
     * 线程名称的前缀。
     */
    public final String namePrefix;

    /**
     * 构造函数，初始化线程工厂。
     */
    public NamedThreadFactory2() {
        SecurityManager securityManager = System.getSecurityManager();
        // When a security manager is installed, new threads join its thread group; otherwise they
        // join the group of the thread that builds the factory.
        this.threadGroup = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        // getAndIncrement gives each factory a distinct pool number, even when factories are
        // created concurrently.
        this.namePrefix = "lottie-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    /**
     * 创建一个新的线程。
     *
     * @param threadTarget 线程要执行的目标 Runnable。
     * @return 新创建的线程对象。
     */
    @Override
    public final Thread newThread(Runnable threadTarget) {
        String name = this.namePrefix + this.threadNumber.getAndIncrement();
        // A stack size of 0 leaves the stack size to the runtime's default.
        Thread thread = new Thread(this.threadGroup, threadTarget, name, 0L);
        // Non-daemon threads keep the JVM running until their work ends, and priority 10 equals
        // Thread.MAX_PRIORITY.
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
