/*
 * Wraps a function in a lazy holder at construction and hands that holder out as a converter.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public abstract class FlowProvider<T> {
    public final LazyValueHolder sharedFlow;

    public FlowProvider(Function0 function0) {
        this.sharedFlow = new LazyValueHolder<>(function0);
    }

    public FlowProvider() {
        // Throws NullPointerException, so subclasses have to use the constructor that takes a
        // function.
        throw null;
    }

    public Converter<T> getSharedFlow() {
        return this.sharedFlow;
    }
}
