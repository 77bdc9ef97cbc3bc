/*
 * Empty generic class that holds no fields and defines no methods beyond its constructor.
 */
package com.torvavel.weather;

public final class TypeMarker<T> {
    public TypeMarker() {
        super();
    }
}
