/*
 * Sizing helpers for SwissHashMap, plus a shared empty map and a constant long table.
 */
package com.torvavel.weather;

public final class V60 {
    public static final long[] oCUgn = new long[]{-9187201950435737345L, -1};
    public static final SwissHashMap EMPTY_MAP = new SwissHashMap(0);

    public static final int EA(int current) {
        return current == 7 ? 8 : (current - 1) / 7 + current;
    }

    public static final int growCapacity(int current) {
        return current == 0 ? 6 : (current * 2) + 1;
    }

    public static final <K, V> SwissHashMap<K, V> createMap() {
        return new SwissHashMap<>();
    }

    /**
     * Returns the smallest all-ones mask that covers index: 5 (binary 101) gives 7 and 8 gives 15;
     * zero or negative gives 0.
     */
    public static final int bitMaskUpTo(int index) {
        return index > 0 ? -1 >>> Integer.numberOfLeadingZeros(index) : 0;
    }

    /**
     * Capacity minus an eighth, e.g. 15 gives 14; 7 is special-cased to 6.
     */
    public static final int maxLoadSize(int capacity) {
        return capacity == 7 ? 6 : capacity - (capacity / 8);
    }
}
