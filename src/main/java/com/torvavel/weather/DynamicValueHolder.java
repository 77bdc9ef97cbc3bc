/*
 * Adapts a SettableValue into a Converter. convert ignores its ConvertContext and returns whatever
 * the wrapped value holds at the moment of the call, so each call sees the latest value. Equality
 * and hashing delegate to the wrapped SettableValue, so two holders over the same state compare
 * equal.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicValueHolder<T> implements Converter<T> {
    public final SettableValue<T> state;

    public DynamicValueHolder(SettableValue<T> settableValue) {
        this.state = settableValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, ((DynamicValueHolder) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final T convert(ConvertContext convertContext) {
        return this.state.getValue();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
