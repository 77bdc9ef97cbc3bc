package com.torvavel.weather;

/**
 * Closing this scope cancels its context, so it works in try-with-resources.
 */
public final class ContextScope2 implements AutoCloseable, CoroutineScope {
    public final ContextRef coroutineContext;

    public ContextScope2(ContextRef contextRef) {
        Intrinsics.checkNotNullParameter(contextRef, "coroutineContext");
        this.coroutineContext = contextRef;
    }

    @Override
    public final void close() {
        AppConfig3.cancel(this.coroutineContext, null);
    }

    @Override
    public final ContextRef getCoroutineContext() {
        return this.coroutineContext;
    }
}
