/*
 * Wraps a coroutine context together with a throwable. Every context operation forwards to the
 * wrapped context, so lookups, folding and key removal behave exactly as they would on that
 * context, and the failure simply travels alongside it.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineFailureContext implements CoroutineContext {

    public final Throwable failure;
    public final CoroutineContext delegate;

    public CoroutineFailureContext(CoroutineContext contextRef, Throwable th) {
        this.failure = th;
        this.delegate = contextRef;
    }

    @Override // com.torvavel.weather.ContextRef
    public final Object fold(Object obj, Function2 function2) {
        return this.delegate.fold(obj, function2);
    }

    @Override // com.torvavel.weather.ContextRef
    public final CoroutineContext plus(CoroutineContext contextRef) {
        // Returns whatever the wrapped context's plus returns, not a new wrapper, so the stored
        // failure is not carried into the combined context.
        return this.delegate.plus(contextRef);
    }

    @Override // com.torvavel.weather.ContextRef
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override // com.torvavel.weather.ContextRef
    public final CoroutineContext minusKey(CoroutineContext.Key<?> contextKey) {
        return this.delegate.minusKey(contextKey);
    }
}
