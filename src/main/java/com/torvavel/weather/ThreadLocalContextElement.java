/*
 * Coroutine context element that installs a value into a ThreadLocal while a coroutine runs and
 * restores the previous value afterwards. createAdapter must be called first. It saves the
 * thread's current value, sets this element's value and returns the saved one, which must then be
 * handed to onResult to undo the change. The element is keyed by a ThreadLocalKey wrapping the
 * same ThreadLocal, so get and minusKey match only that ThreadLocal.
 */
package com.torvavel.weather;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ThreadLocalKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThreadLocalContextElement<T> implements ProxyCallback<T> {
    public final ThreadLocalKey key;
    public final T value;
    public final ThreadLocal<T> threadLocal;

    public ThreadLocalContextElement(T value, ThreadLocal<T> threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final T createAdapter(CoroutineContext context) {
        ThreadLocal<T> threadLocal = this.threadLocal;
        // The saved value is null when the thread never set one and the ThreadLocal has no initial
        // value; it is returned as is for later restoration.
        T currentValue = threadLocal.get();
        threadLocal.set(this.value);
        return currentValue;
    }

    @Override
    public final void onResult(Object oldState) {
        this.threadLocal.set((T) oldState);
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
        if (this.key.equals(key)) {
            return (E) this;
        }
        return null;
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }
}
