/*
 * Typed value source: get returns a T, getDataClass names T, getPriority ranks sources, and
 * cleanup tears down.
 */
package com.torvavel.weather;

public interface Fetcher<T> {

    void cleanup();

    Class<T> getDataClass();

    T get();

    int getPriority();
}
