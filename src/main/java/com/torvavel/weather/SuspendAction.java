package com.torvavel.weather;

/**
 * A block run with a scope and the continuation to resume when it completes.
 */
public interface SuspendAction<T> {
    Object invoke(ScopeContext coroutineScope, ContinuationWrapper cs);
}
