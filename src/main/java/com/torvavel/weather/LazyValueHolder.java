/*
 * Delegates readValue to a lazy value built from the given function, ignoring the ValueMap
 * argument.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class LazyValueHolder<T> implements Converter<T> {
    public final SynchronizedLazy lazyValue;

    public LazyValueHolder(Function0<? extends T> function0) {
        this.lazyValue = FileUtils.createLazy(function0);
    }

    @Override
    public final T readValue(ValueMap valueMap) {
        return (T) this.lazyValue.getValue();
    }
}
