/*
 * Names each pool thread with a shared prefix followed by a running count, so threads from one
 * pool carry distinct names.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private final String namePrefix;
    private final AtomicInteger threadCounter;

    public NamedThreadFactory(String namePrefix) {
        Intrinsics.checkNotNullParameter(namePrefix, "namePrefix");
        this.namePrefix = namePrefix;
        this.threadCounter = new AtomicInteger();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // The counter starts at 0 and is incremented before use. With the prefix Example_Debugger,
        // the first thread is Example_Debugger-1 and the next is Example_Debugger-2.
        int nextIndex = threadCounter.incrementAndGet();
        String threadName = namePrefix + "-" + nextIndex;
        return new Thread(runnable, threadName);
    }
}
