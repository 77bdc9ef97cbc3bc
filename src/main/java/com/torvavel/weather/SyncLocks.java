/*
 * Holds one process-wide lazy value whose initializer runs at most once, under synchronization.
 */
package com.torvavel.weather;

public final class SyncLocks {
    public static final Object LAZY_LOCK = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new StateFactoryLambda());
}
