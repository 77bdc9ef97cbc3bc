/*
 * Growable double array builder. ensureCapacity reallocates only when the backing array is too
 * short, and toArray copies out just the first size elements.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class DoubleList extends BuilderCapacity<double[]> {

    public double[] elements;
    public int size;

    @Override
    public final void ensureCapacity(int capacity) {
        double[] newElements;
        if (this.elements.length < capacity) {
            // Grows to the larger of the request and twice the current length: a length of 4 with
            // a request of 5 gives 8, and a request of 10 gives 10.
            int newSize = this.elements.length * 2;
            if (capacity < newSize) {
                capacity = newSize;
            }
            newElements = Arrays.copyOf(this.elements, capacity);
            Intrinsics.checkNotNullExpressionValue(newElements, "copyOf(this, newSize)");
        } else {
            newElements = this.elements;
        }
        this.elements = newElements;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        double[] dArr = Arrays.copyOf(this.elements, this.size);
        Intrinsics.checkNotNullExpressionValue(dArr, "copyOf(this, newSize)");
        return dArr;
    }

}
