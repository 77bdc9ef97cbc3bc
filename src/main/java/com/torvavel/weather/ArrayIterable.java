package com.torvavel.weather;

import java.util.Iterator;

/**
 * Iterates the given array directly. The array is stored without copying.
 */
public final class ArrayIterable implements Iterable<Object>, Iterable_Marker {
    public final Object[] elements;

    public ArrayIterable(Object[] objectArray) {
        this.elements = objectArray;
    }

    @Override
    public final Iterator<Object> iterator() {
        return DataStores.wrapArray(this.elements);
    }
}
