/*
 * An immutable pairing of a value with an integer code, extending BaseSingleton.
 */
package com.torvavel.weather;

public final class IndexedValue<T> extends BaseSingleton<T> {
    public final T value;
    public final int code;

    public IndexedValue(T obj, int i) {
        this.value = obj;
        this.code = i;
    }
}
