/*
 * Holds a growable byte buffer together with a count of used bytes, and turns just the used part
 * into a ByteArrayWrapper.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ByteStringBuilder extends BuilderCapacity {
    public byte[] buffer;
    public int size;

    @Override
    public final void ensureCapacity(int size) {
        if (this.buffer.length >= size) {
            return;
        }
        // Grows to the larger of double the current length and the requested size: length 8 asked
        // for 10 gives 16, while asked for 20 it gives 20.
        int i = this.buffer.length * 2;
        if (size < i) {
            size = i;
        }
        byte[] copyOf = Arrays.copyOf(this.buffer, size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        this.buffer = copyOf;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toByteString() {
        byte[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return new ByteArrayWrapper(copyOf);
    }
}
