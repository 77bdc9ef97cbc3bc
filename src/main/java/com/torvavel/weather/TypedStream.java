/*
 * Combines a TypedValueSource and a SuspendConsumer of the same type.
 */
package com.torvavel.weather;

public interface TypedStream<T> extends TypedValueSource<T>, SuspendConsumer<T> {

}
