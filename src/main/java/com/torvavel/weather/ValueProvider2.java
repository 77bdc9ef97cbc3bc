/*
 * Generic single-method contract for supplying a value of type T on request.
 */
package com.torvavel.weather;

public interface ValueProvider2<T>
{
    T getValue();
}
