package com.torvavel.weather;

/** A delegated property (as Kotlin's KProperty), passed to the preference delegates' getValue/setValue. */
public interface PrefProperty<V> {
    /** The property's getter. */
    interface Getter<V> {
    }
}
