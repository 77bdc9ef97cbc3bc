/*
 * Holds one static SynchronizedLazy from FileUtils.lazy, computed by SharedLazyInitializer on
 * first access.
 */
package com.torvavel.weather;

public final class SharedLazy {
    public static final SynchronizedLazy lazyValue = FileUtils.lazy(new SharedLazyInitializer());
}
