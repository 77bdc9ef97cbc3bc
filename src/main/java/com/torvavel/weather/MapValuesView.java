/*
 * Presents the values of a PersistentMap as a collection. Size reads the map's size field,
 * contains delegates to containsValue, and iteration hands the map's root trie node and eight
 * ValuesNodeIterator instances to a HashIterator.
 */
package com.torvavel.weather;

import java.util.Iterator;

public final class MapValuesView<K, V> extends AbstractCollection2<V> {
    public final PersistentMap<K, V> map;

    public MapValuesView(final PersistentMap<K, V> map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return map.size;
    }

    @Override
    public Iterator<V> iterator() {
        TrieNode<K, V> root = map.table;
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValuesNodeIterator<>();
        }
        return new HashIterator<>(root, iterators);
    }

    @Override
    public boolean contains(final Object element) {
        return map.containsValue(element);
    }
}
