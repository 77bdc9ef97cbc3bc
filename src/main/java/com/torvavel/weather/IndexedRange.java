/*
 * Immutable window of size entries starting at startIndex over a KeyTypePair; the constructor
 * rejects a negative start, or a size of zero or less, through ArgumentChecks.
 */
package com.torvavel.weather;

public final class IndexedRange<T> {
    public final int startIndex;
    public final int size;
    public final KeyTypePair items;

    public IndexedRange(int startIndex, int size, KeyTypePair items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;

        if (startIndex < 0) ArgumentChecks.throwIllegalArgument("startIndex should be >= 0");
        if (size <= 0) ArgumentChecks.throwIllegalArgument("size should be > 0");
    }
}
