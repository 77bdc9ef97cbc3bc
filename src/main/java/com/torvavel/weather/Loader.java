package com.torvavel.weather;

/**
 * Produces a {@link ValueSource2} of type T for a given {@link Request}.
 */
public interface Loader<T> {

    /**
     * The request's type argument is always Object, whatever T is.
     */
    ValueSource2<T> load(Request<Object> request);
}
