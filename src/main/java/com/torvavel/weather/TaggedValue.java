/*
 * Immutable pairing of an integer priority with the ReadEvent it accompanies.
 */
package com.torvavel.weather;

public final class TaggedValue {
    public final int priority;
    public final ReadEvent payload;

    public TaggedValue(int priority, ReadEvent payload) {
        this.priority = priority;
        this.payload = payload;
    }
}
