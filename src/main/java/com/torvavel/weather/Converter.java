/*
 * Generic contract that turns a ConverterInput into a value of type T.
 */
package com.torvavel.weather;

public interface Converter<T> {
    T convert(ConverterInput buffer);
}
