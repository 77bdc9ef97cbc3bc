/*
 * An ArrayMap that stores its hashCode in cachedHash. Each overridden mutator (put, putAll,
 * setValueAt, removeAt and clear) sets the cache to zero before delegating, so the next hashCode
 * call recomputes it from the current entries.
 */
package com.torvavel.weather;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashMap<K, V> extends ArrayMap<K, V> {
    public int cachedHash;

    @Override public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override public final V setValueAt(int index, V newValue) {
        cachedHash = 0;
        return super.setValueAt(index, newValue);
    }

    @Override public final int hashCode() {
        // Zero means not yet computed, so a map whose real hash is 0, such as an empty one,
        // recomputes on every call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override public final void putAll(SimpleArrayMap<? extends K, ? extends V> from) {
        cachedHash = 0;
        super.putAll(from);
    }

    @Override public final V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override public final V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }
}
