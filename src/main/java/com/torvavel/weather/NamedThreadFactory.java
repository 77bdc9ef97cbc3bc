/*
 * Thread factory that names every thread it creates Verbanr.
 */
package com.torvavel.weather;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "Verbanr");
    }
}
