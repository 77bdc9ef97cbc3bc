/*
 * Extends ValueSource2 with arrays of child and type-parameter serializers.
 */
package com.torvavel.weather;

public interface ParameterizedSerializer<T> extends ValueSource2<T> {
    ValueSource2<?>[] childSerializers();

    ValueSource2<?>[] typeParametersSerializers();
}
