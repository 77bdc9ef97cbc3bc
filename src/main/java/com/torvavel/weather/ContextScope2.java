/*
 * Coroutine scope over a given context that can also be closed; closing cancels the context's Job,
 * which cancels the coroutines started in this scope.
 */
package com.torvavel.weather;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ContextScope2 implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope2(CoroutineContext contextRef) {
        Intrinsics.checkNotNullParameter(contextRef, "coroutineContext");
        this.coroutineContext = contextRef;
    }

    @Override
    public final void close() {
        // If the context has no Job, this call does nothing; the null cause means default
        // cancellation.
        JobKt.cancel(this.coroutineContext, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
