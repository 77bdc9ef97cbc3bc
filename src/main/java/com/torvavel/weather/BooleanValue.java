/*
 * Wraps a fixed boolean and returns it boxed from getValue.
 */
package com.torvavel.weather;

public final class BooleanValue implements ValueProvider2 {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
