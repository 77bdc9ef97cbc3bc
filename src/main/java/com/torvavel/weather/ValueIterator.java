/*
 * Walks an array of alternating keys and values and returns only the values: from index 0, next
 * returns slot 1 and moves to 2.
 */
package com.torvavel.weather;

public final class ValueIterator<K, V> extends NodeBucket<K, V, V> {
    @Override
    public final V next() {
        int i = this.index;
        this.index = i + 2;
        return (V) this.array[i + 1];
    }
}
