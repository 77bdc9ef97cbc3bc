/*
 * Map.Entry whose key and value are fixed at construction; KMappedMarker lets Kotlin treat it as a
 * read-only entry.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Map;

public final class ReadOnlyEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {
    public final K key;
    public final V value;

    public ReadOnlyEntry(K k, V v) {
        this.key = k;
        this.value = v;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final V getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final V setValue(V v) {
        // Always throws, so the value cannot be changed through this entry.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
