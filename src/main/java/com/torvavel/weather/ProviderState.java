/*
 * Provider2 whose fallback is DefaultProvider, which throws if ever called, and whose value is
 * computed by a ComputedValueHolder wrapping the given factory.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function1;

public final class ProviderState<T> extends Provider2<T> {
    public final ComputedValueHolder<T> provider;

    public ProviderState(Function1<? super ResultCallback2, ? extends T> factory) {
        super(DefaultProvider.INSTANCE);
        this.provider = new ComputedValueHolder<>(factory);
    }

    @Override // com.torvavel.weather.Provider2
    public final Converter getProvider() {
        return this.provider;
    }

    @Override // com.torvavel.weather.Provider2
    public final ProvidedValue<T> createState(T value) {
        // The third argument records whether value is null; the fourth and fifth are fixed.
        return new ProvidedValue<>(this, value, value == null, null, true);
    }
}
