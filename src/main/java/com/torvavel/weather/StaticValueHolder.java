/*
 * Wraps a fixed value as a Converter whose convert ignores the given map and returns that value;
 * two holders are equal when their values are equal, nulls included.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class StaticValueHolder<T> implements Converter<T> {
    public final T value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticValueHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StaticValueHolder) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, matching equals, which treats two null values as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final T convert(LocalValueMap map) {
        return this.value;
    }

    public StaticValueHolder(T obj) {
        this.value = obj;
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ')';
    }
}
