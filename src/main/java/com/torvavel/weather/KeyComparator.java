/*
 * Comparator over KeyedEntry objects that orders them by a value the selector derives from each
 * entry's key, with nulls handled by nullSafeCompare; both arguments are cast, so any other type
 * throws ClassCastException.
 */
package com.torvavel.weather;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator {
    public final KeyExtractor selector;

    public KeyComparator(KeyExtractor keyExtractor) {
        this.selector = keyExtractor;
    }

    // Reversed order: the second entry's key is compared against the first's.
    @Override
    public final int compare(Object obj, Object obj2) {
        KeyExtractor keyExtractor = this.selector;
        return CommonUtils.nullSafeCompare(keyExtractor.select(((KeyedEntry) obj2).getKey()), keyExtractor.select(((KeyedEntry) obj).getKey()));
    }
}
