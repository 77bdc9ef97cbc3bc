/*
 * HashMap whose lookupOrDefault returns default0 both when the key is absent and when it maps to
 * null, and otherwise returns the stored value.
 */
package com.torvavel.weather;

import java.util.HashMap;

public final class DefaultingMap<K, V> extends HashMap<K, V> {
    public final Object lookupOrDefault(Object default0, String key) {
        if (containsKey(key)) {
            V value = get(key);
            return value == null ? default0 : value;
        }
        return default0;
    }
}
