/*
 * Mutable serializable box for one value. toString prints "null" when it is empty.
 */
package com.torvavel.weather;

import java.io.Serializable;

public final class ValueHolder3<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
