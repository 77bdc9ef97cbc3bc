package com.torvavel.weather;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keyed by the single KEY instance. A context holds at most one of these, and plus replaces an
 * existing one.
 */
public final class CounterContextElement implements ContextRef.ContextElement {

    public static final Key KEY = new Key();
    public final DispatchInterceptor dataHolder;
    public final AtomicInteger activeCount;

    public CounterContextElement(DispatchInterceptor dataHolder) {
        this.dataHolder = dataHolder;
        // Starts at zero. It is atomic so the count can change from several threads without a
        // lock.
        this.activeCount = new AtomicInteger(0);
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return ContextRef.ContextElement.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final ContextRef plus(ContextRef context) {
        return ContextRef.ContextElement.DefaultImpls.plus(this, context);
    }

    @Override
    public final <E extends ContextRef.ContextElement> E get(ContextRef.ContextKey<E> key) {
        return ContextRef.ContextElement.DefaultImpls.get(this, key);
    }

    @Override
    public final ContextRef.ContextKey<CounterContextElement> getKey() {
        return KEY;
    }

    @Override
    public final ContextRef minusKey(ContextRef.ContextKey<?> key) {
        return ContextRef.ContextElement.DefaultImpls.minusKey(this, key);
    }

    /**
     * Empty marker; only the identity of the one KEY instance matters for lookup.
     */
    public static final class Key implements ContextRef.ContextKey<CounterContextElement> {
    }
}
