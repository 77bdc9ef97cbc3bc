/*
 * Caches a lazily created value behind a soft reference, recreating it through the factory once
 * the reference has been cleared.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import java.lang.ref.SoftReference;

public final class SoftLazy<T> {
    public volatile SoftReference<T> reference = new SoftReference<>(null);

    public final synchronized T getOrCreate(Function0<? extends T> factory) {
        T t = this.reference.get();
        if (t != null) {
            return t;
        }
        T invoke = factory.invoke();
        // A null result is stored too, so the factory runs again on the next call.
        this.reference = new SoftReference<>(invoke);
        return invoke;
    }
}
