package com.torvavel.weather;

/** Writes values of type T (serialization strategy): its schema and how to encode one value. */
public interface Source2<T> {
    ElementSchema getDescriptor();

    void serialize(Refreshable4 encoder, T value);
}
