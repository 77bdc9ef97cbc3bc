/*
 * Value view of a MapSource. contains, count and clear go straight to the map, add always throws
 * UnsupportedOperationException, and iteration goes through MapValueIterator.
 */
package com.torvavel.weather;

import java.util.Iterator;

public final class ValueCollection<K, V> extends SizedCollection<V> {
    public final MapSource<K, V> map;

    public ValueCollection(MapSource<K, V> mapSource) {
        this.map = mapSource;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final int count() {
        return this.map.size;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean add(V obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator<V> iterator() {
        // Each new iterator gets eight fresh DefaultNodeBucket instances, which are passed to
        // MapValueIterator along with the map.
        NodeBucket[] buckets = new NodeBucket[8];
        for (int i = 0; i < 8; i++) {
            buckets[i] = new DefaultNodeBucket<>();
        }
        return new MapValueIterator<>(this.map, buckets);
    }
}
