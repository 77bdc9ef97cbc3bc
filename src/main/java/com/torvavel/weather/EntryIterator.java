/*
 * Iterator over a map's entries that hands hasNext, next and remove to a shared MapIteratorCore.
 * The constructor makes eight entry buckets, each holding a reference back to this iterator, and
 * gives them to the core together with the map source.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.Map;

/**
 * 遍历映射条目的迭代器
 */
public final class EntryIterator<K, V> implements Iterator, Iterable_Marker {
    public final MapIteratorCore<K, V, Map.Entry<K, V>> iteratorState;

    public EntryIterator(MapSource<K, V> source) {
        NodeBucket[] buckets = new NodeBucket[8];
        for (int i = 0; i < 8; i++) {
            buckets[i] = new EntryNodeBucket<>(this);
        }
        this.iteratorState = new MapIteratorCore<>(source, buckets);
    }

    @Override
    public final boolean hasNext() {
        // Reads the core's hasMore flag rather than computing anything here.
        return iteratorState.hasMore;
    }

    @Override
    public final Object next() {
        return (Map.Entry<K, V>) iteratorState.next();
    }

    @Override
    public final void remove() {
        iteratorState.remove();
    }
}
