package com.torvavel.weather;

import java.util.Comparator;

public final class KeyComparator2<T> implements Comparator {
    public final KeyExtractor getter;

    public KeyComparator2(KeyExtractor extractor) {
        this.getter = extractor;
    }

    // the second entry's key is compared against the first's, reversing the order
    @Override
    public final int compare(Object first, Object second) {
        Object key = ((KeyedEntry) second).getKey();
        KeyExtractor extractor = this.getter;
        // Both keys pass through the same extractor, so entries are ordered by extracted value,
        // not by the raw key.
        return CommonUtils.nullSafeCompare(extractor.extract(key), extractor.extract(((KeyedEntry) first).getKey()));
    }
}
