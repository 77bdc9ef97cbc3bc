package com.torvavel.weather;

/**
 * Wraps a context together with the failure that ended it. Every fold, plus, get and minusKey goes
 * to the wrapped context, so the failure is only reachable through the field.
 */
public final class CoroutineFailureContext implements ContextRef {

    public final Throwable failure;
    public final ContextRef delegate;

    public CoroutineFailureContext(ContextRef contextRef, Throwable th) {
        this.failure = th;
        this.delegate = contextRef;
    }

    @Override // com.torvavel.weather.ContextRef
    public final Object fold(Function2 function2, Object obj) {
        return this.delegate.fold(function2, obj);
    }

    @Override // com.torvavel.weather.ContextRef
    public final ContextRef plus(ContextRef contextRef) {
        return this.delegate.plus(contextRef);
    }

    @Override // com.torvavel.weather.ContextRef
    public final <E extends ContextRef.ContextElement> E get(ContextRef.ContextKey<E> contextKey) {
        return this.delegate.get(contextKey);
    }

    @Override // com.torvavel.weather.ContextRef
    public final ContextRef minusKey(ContextRef.ContextKey<?> contextKey) {
        return this.delegate.minusKey(contextKey);
    }
}
