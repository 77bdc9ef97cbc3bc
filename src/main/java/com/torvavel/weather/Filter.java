package com.torvavel.weather;

/**
 * Decides whether a value passes this filter.
 */
public interface Filter {

    boolean accepts(Object value);
}
