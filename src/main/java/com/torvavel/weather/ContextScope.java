package com.torvavel.weather;

/**
 * getCoroutineContext always returns the context given at construction.
 */
public final class ContextScope implements CoroutineContextHolder {
    public final ContextRef context;

    public ContextScope(ContextRef contextRef) {
        this.context = contextRef;
    }

    public final ContextRef getCoroutineContext() {
        return this.context;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
