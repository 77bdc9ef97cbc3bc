/*
 * Wraps a fixed coroutine context as a scope. Because it is also AutoCloseable, its owner can end
 * all its work with close.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * A view model's coroutine scope: closing it cancels the scope's job.
 */
public final class CloseableScope implements AutoCloseable, CoroutineScope {
    private final CoroutineContext coroutineContext;

    public CloseableScope(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        // Cancels the Job in the context with no cause. A context without a Job is left as is.
        JobKt.cancel(coroutineContext, null);
    }
}
