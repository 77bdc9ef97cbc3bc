/*
 * Names each thread from a static counter, so numbering follows creation order across every
 * factory instance, starting at the counter's current value.
 */
package com.torvavel.weather;

import java.util.concurrent.ThreadFactory;

public final class SvgaThreadFactory implements ThreadFactory
{
    @Override
    public final Thread newThread(Runnable runnable)
    {
        return new Thread(runnable, "SVGAParser-Thread-" + SvgaCache.threadCounter.getAndIncrement());
    }
}
