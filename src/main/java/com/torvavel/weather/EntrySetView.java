/*
 * Set view over a PersistentMap's entries. Size comes from the map's size field, iteration walks
 * the map's node table, and membership is checked by looking up the entry's key in the map.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends ValueSet<Map.Entry<? extends K, ? extends V>> {
    public final PersistentMap<K, V> map;

    public EntrySetView(PersistentMap<K, V> persistentMap) {
        this.map = persistentMap;
    }

    @Override // com.torvavel.weather.ValueSet
    public final Iterator<Map.Entry<K, V>> iterator() {
        NodeHead<K, V> head = this.map.table;
        // Each call builds a new array of eight EntryNodeIterator instances and hands it to
        // EntryIterator2 with the table head, so separate iterators share no node state.
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new EntryNodeIterator<>();
        }
        return new EntryIterator2<>(head, iterators);
    }

    @Override // com.torvavel.weather.ValueSet
    public final int getSize() {
        return this.map.size;
    }

    @Override // com.torvavel.weather.ValueSet
    public final boolean contains(Object obj) {
        boolean z = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry instanceof Map.Entry) {
            Object key = entry.getKey();
            PersistentMap<K, V> persistentMap = this.map;
            V v = persistentMap.get((K) key);
            // A stored non-null value matches only if it equals the entry's value.
            if (v != null) {
                if (v.equals(entry.getValue())) {
                    z = true;
                }
            } else if (entry.getValue() == null && persistentMap.containsKey((K) entry.getKey())) {
                z = true;
            }
        }
        return z;
    }
}
