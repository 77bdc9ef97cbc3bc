/*
 * Presents the keys of a PersistentTrieMap as a set view: membership and size are read from the
 * map, and iteration walks its table.
 */
package com.torvavel.weather;

import java.util.Iterator;

public final class KeySet<K, V> extends ValueSet<K> {
    @Override
    public final boolean contains(Object value) {
        return this.map.containsKey((K) value);
    }

    public final PersistentTrieMap<K, V> map;

    public KeySet(PersistentTrieMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final Iterator<K> iterator() {
        // Each iterator gets its own freshly filled array of eight key buckets.
        final NodeBucket[] buckets = new NodeBucket[8];
        for (int i = 0; i < 8; i++) {
            buckets[i] = new KeyNodeBucket<>();
        }
        return new KeyIterator<>(this.map.table, buckets);
    }
}
