/*
 * Coroutine context element that carries a DispatchInterceptor and an atomic counter starting at
 * zero, found in a context through its single KEY. Folding, combining, lookup and removal all
 * delegate to the standard Element default implementations, so a lookup with KEY returns this
 * element and minusKey with KEY removes it.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterContextElement implements CoroutineContext.Element {

    /**
     * Key declares no equals, so only this shared instance matches; a fresh new Key() would not
     * find the element.
     */
    public static final Key KEY = new Key();
    public final DispatchInterceptor dataHolder;
    /**
     * AtomicInteger lets several coroutines or threads change the count without a lock.
     */
    public final AtomicInteger activeCount;

    public CounterContextElement(DispatchInterceptor dataHolder) {
        this.dataHolder = dataHolder;
        this.activeCount = new AtomicInteger(0);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<CounterContextElement> getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    /**
     * Empty key type whose one instance is KEY.
     */
    public static final class Key implements CoroutineContext.Key<CounterContextElement> {
    }
}
