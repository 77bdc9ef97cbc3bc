/*
 * A Provider2 that wraps each value in a ProvidedValue carrying this provider, a flag saying
 * whether the value is null, the factory and true.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class FactoryBackedPool<T> extends Provider2<T> {
    public final ValueProvider2<T> factory;

    public FactoryBackedPool(ValueProvider2<T> valueProvider, Function0<? extends T> function0) {
        super(function0);
        this.factory = valueProvider;
    }

    @Override
    public final ProvidedValue<T> createEntry(T t) {
        ProvidedValue<T> entry;
        entry = new ProvidedValue<T>(this, t, t == null, this.factory, true);
        return entry;
    }
}
