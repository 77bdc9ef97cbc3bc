/*
 * Wraps an object array as a read-only Kotlin-mapped Iterable. The array is stored without
 * copying, and each iterator() call returns a new iterator over it.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class ArrayIterable implements Iterable<Object>, KMappedMarker {
    public final Object[] elements;

    public ArrayIterable(Object[] objectArray) {
        this.elements = objectArray;
    }

    @Override
    public final Iterator<Object> iterator() {
        return ArrayIteratorKt.iterator(this.elements);
    }
}
