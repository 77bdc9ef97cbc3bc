/*
 * Extends ValueProvider2 with a setter that replaces the held value.
 */
package com.torvavel.weather;

public interface SettableValue<T> extends ValueProvider2<T> {
    void setValue(T t);
}
