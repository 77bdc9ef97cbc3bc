/*
 * Functional interface that produces a value of type T on each get call.
 */
package com.torvavel.weather;

public interface ValueSupplier<T> {
    public T get();
}
