/*
 * Wraps one coroutine context in a holder that returns it unchanged and prints it as
 * CoroutineScope(coroutineContext=...) for debugging.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements CoroutineContextHolder {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext contextRef) {
        // Stored as given, with no null check.
        this.context = contextRef;
    }

    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
