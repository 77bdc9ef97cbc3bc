package com.torvavel.weather;

/** A value computed on first use (as Kotlin's Lazy); interface half of ValueProvider.2.java, whose name the class in ValueProvider.java holds. */
public interface Lazy<T> {
    /**
     * Supplies a value of type T on demand.
     */
    T getValue();
}
