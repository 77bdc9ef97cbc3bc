/*
 * Lazy holder that runs its initializer until it first succeeds, then returns the cached result to
 * every caller. The cached value sits in a volatile field guarded by double-checked locking on the
 * object itself.
 */
package com.torvavel.weather;

import kotlin.InitializedLazyImpl;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazy(Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        this.initializer = function0;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public T getValue() {
        T t = (T) this._value;
        // Fast path: once the value is set, the volatile read lets readers skip the lock.
        if (t != UNINITIALIZED_VALUE.INSTANCE) {
            return t;
        }
        T t2;
        synchronized (this.lock) {
            t2 = (T) this._value;
            // Rechecked under the lock, because another thread may have finished initializing
            // after the first read.
            if (t2 == UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                t2 = function0.invoke();
                this._value = t2;
                // The initializer is dropped only after a successful store. If invoke throws, the
                // value stays uninitialized and the next call retries.
                this.initializer = null;
            }
        }
        return t2;
    }

    @Override
    public String toString() {
        // Does not force initialization.
        return this._value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Serializes as an already-initialized holder, running the initializer first if needed.
        return new InitializedLazyImpl<>(getValue());
    }
}
