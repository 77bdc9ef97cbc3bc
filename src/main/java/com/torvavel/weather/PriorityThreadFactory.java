/*
 * Creates named threads whose tasks run at background priority through the priority-lowering
 * wrapper.
 */
package com.torvavel.weather;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(runnable), "glide-active-resources");
    }
}
