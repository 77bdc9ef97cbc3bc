/*
 * Presents a MapSource's entries as a set view: iteration goes through an EntryIterator over the
 * map, clear clears the map itself, the size is the map's size field, and add always throws
 * UnsupportedOperationException.
 */
package com.torvavel.weather;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends MapEntrySetBase {
    public final MapSource<K, V> map;

    public MapEntrySet(MapSource<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(this.map);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }
}
