/*
 * Growable float array: ensureCapacity enlarges the backing array, size tracks how many entries
 * are in use, and toArray returns a copy trimmed to size.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class FloatArrayBuilder extends BuilderCapacity<float[]> {
    public float[] array;
    public int size;

    @Override
    public final void ensureCapacity(int minCapacity) {
        float[] newCapacity = this.array;
        if (newCapacity.length < minCapacity) {
            // The length doubles, or jumps straight to minCapacity if that is larger; for example,
            // length 4 with minCapacity 6 gives 8, and with minCapacity 20 gives 20.
            int i = newCapacity.length * 2;
            int newLength = minCapacity < i ? i : minCapacity;
            newCapacity = Arrays.copyOf(newCapacity, newLength);
            Intrinsics.checkNotNullExpressionValue(newCapacity, "copyOf(this, newSize)");
            this.array = newCapacity;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        float[] newSize = this.array;
        float[] result = Arrays.copyOf(newSize, size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
        return result;
    }
}
