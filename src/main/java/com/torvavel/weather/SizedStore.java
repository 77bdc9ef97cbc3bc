package com.torvavel.weather;

/** Store made with an initial capacity; PreferenceStore(5) keeps one in its second slot. */
public final class SizedStore<T> {
    public final int capacity;

    public SizedStore(int capacity) {
        this.capacity = capacity;
    }
}
