/*
 * Joins Source2 and Deserializer for one element type T and adds no methods of its own.
 */
package com.torvavel.weather;

public interface ValueSource2<T> extends Source2<T>, Deserializer<T> {
}
