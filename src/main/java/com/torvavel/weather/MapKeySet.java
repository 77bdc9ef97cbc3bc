/*
 * Live key view over a MapSource. clear and remove write through to the map, contains and size
 * read from it, and add is refused with UnsupportedOperationException.
 */
package com.torvavel.weather;

import java.util.Iterator;

public final class MapKeySet<K, V> extends SizedSet<K>
{
    public final MapSource<K, V> map;

    public MapKeySet(final MapSource<K, V> map) {
        this.map = map;
    } 

    @Override
    public final boolean add(final K o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsKey((K)o);
    }

    /**
     * Each call builds eight new NodeKeyIterator instances and hands them to MapKeyIterator, which
     * walks the map with them.
     */
    @Override
    public final Iterator<K> iterator() {
        final NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new NodeKeyIterator<>();
        }
        return new MapKeyIterator<K, V>(this.map, iterators);
    }

    /**
     * Checks containsKey first, so the result says whether a key was really removed; an absent key
     * leaves the map untouched and returns false.
     */
    @Override
    public final boolean remove(final Object o) {
        final MapSource<K, V> map = this.map;
        if (map.containsKey((K)o)) {
            map.remove((K)o);
            return true;
        }
        return false;
    } 

    @Override
    public final int computeSize() {
        return this.map.size;
    }
}
