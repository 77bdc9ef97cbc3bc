/*
 * Names a typed key and carries the function that merges two values for it. The one-argument
 * constructor uses FirstNonNull.INSTANCE as that function, and mergeable stays false unless the
 * three-argument constructor sets it.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey<T> {
    public final Function2<T, T, T> combiner;
    public boolean mergeable;
    public final String name;

    public AccessibilityKey(String name) {
        this(name, (Function2<? super T, ? super T, ? extends T>) FirstNonNull.INSTANCE);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name, Function2<? super T, ? super T, ? extends T> combine) {
        this.name = name;
        // Unchecked cast: the wildcard function type is narrowed to T so combiner can be invoked
        // directly on two T values.
        this.combiner = (Function2<T, T, T>)combine;
    }

    public AccessibilityKey(String name, boolean mergeable, Function2<? super T, ? super T, ? extends T> combiner) {
        this(name, combiner);
        this.mergeable = mergeable;
    }
}
