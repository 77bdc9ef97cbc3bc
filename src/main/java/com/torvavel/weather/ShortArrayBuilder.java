/*
 * Growable short array: ensureCapacity enlarges data, and toArray returns a trimmed copy of the
 * first size elements.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ShortArrayBuilder extends BuilderCapacity<short[]> {

    public short[] data;
    public int size;

    @Override
    public final void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            // Grows to the larger of the request and double the length. A length of 10 with a
            // request of 12 gives 20, and with a request of 25 gives 25; an empty array always
            // takes the request.
            int newSize = data.length * 2;
            if (capacity < newSize) {
                capacity = newSize;
            }
            data = Arrays.copyOf(data, capacity);
            Intrinsics.checkNotNullExpressionValue(data, "copyOf(this, newSize)");
        }
    }

    @Override
    public final Object toArray() {
        Object array = Arrays.copyOf(data, size);
        Intrinsics.checkNotNullExpressionValue(array, "copyOf(this, newSize)");
        return array;
    }

    @Override
    public final int size() {
        return size;
    }
}
