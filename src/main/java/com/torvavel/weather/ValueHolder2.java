/*
 * Holds one ValueSource2 reference, fixed at construction and never reassigned.
 */
package com.torvavel.weather;

public final class ValueHolder2<T> {
    public final ValueSource2<T> value;

    public ValueHolder2(ValueSource2<T> valueSource2) {
        this.value = valueSource2;
    }
}
