/*
 * Supplies the Map views and size for a map whose data lives in MapSource. Each method casts this
 * to MapSource, so the concrete object must also be a MapSource or a ClassCastException follows.
 */
package com.torvavel.weather;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class BaseMapView<K, V> extends AbstractMap<K, V> implements Map<K, V>, MapMarker {
    @Override
    public final Set<Entry<K, V>> entrySet() {
        // Each call builds a new view over the same source instead of caching one.
        MapSource mapSource = (MapSource) this;
        return new MapEntrySet<>(mapSource);
    }

    @Override
    public final Set<K> keySet() {
        MapSource mapSource = (MapSource) this;
        return new MapKeySet<>(mapSource);
    }

    @Override
    public final int size() {
        MapSource mapSource = (MapSource) this;
        return mapSource.size;
    }

    @Override
    public final Collection<V> values() {
        MapSource mapSource = (MapSource) this;
        return new ValueCollection<>(mapSource);
    }
}
