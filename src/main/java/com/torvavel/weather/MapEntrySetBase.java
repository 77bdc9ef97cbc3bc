/*
 * Entry-set membership and removal that look up the entry's key in the map held by a MapEntrySet,
 * so no entries are scanned.
 */
package com.torvavel.weather;

import java.util.Map;

public abstract class MapEntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends SizedSet<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object candidate = entry instanceof Object ? entry : null;
        if (!(candidate instanceof Map.Entry)) {
            return false;
        }
        Object key = ((Map.Entry) candidate).getKey();
        // The cast means these methods work only in MapEntrySet subclasses; any other subclass
        // gets ClassCastException.
        MapSource source = ((MapEntrySet) this).map;
        Object value = source.get(key);
        // A non-null mapped value must equal the entry's value. A null lookup matches only when
        // the entry's value is null and the key is present, which keeps absent keys distinct from
        // keys mapped to null.
        if (value != null) {
            return value.equals(entry.getValue());
        }
        if (entry.getValue() != null || !source.containsKey(entry.getKey())) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object candidate = entry instanceof Object ? entry : null;
        if (!(candidate instanceof Map.Entry)) {
            return false;
        }
        MapEntrySet entrySet = (MapEntrySet) this;
        // Removes only when the key currently maps to the entry's value, using the two-argument
        // remove of the source map.
        return entrySet.map.remove(((Map.Entry) candidate).getKey(), entry.getValue());
    }
}
