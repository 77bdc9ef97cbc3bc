/*
 * Base for an int sequence stored as a backing array plus a logical size, where only the first
 * size slots count. Bounds checks, equality, hashing and printing all stop at size, so any slots
 * past it are ignored.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntArrayWrapper {
    public int[] values;

    public int size;

    public final int get(int index) {
        // Valid indices run from 0 to size - 1. The throw null is reached only if fail returns,
        // and it then raises a NullPointerException.
        if (index < 0 || index >= size) {
            ErrorHelper.fail("Index must be between 0 and size");
            throw null;
        }
        return values[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntArrayWrapper) {
            IntArrayWrapper otherWrapper = (IntArrayWrapper) other;

            if (otherWrapper.size == this.size) {
                // Elements are compared pairwise over this range. If the range is empty (first >
                // last), the loop is skipped and equal sizes alone make the wrappers equal.
                IntSpan range = RangeCoercions.exclusiveRange(0, this.size);
                int i = range.first;
                int last = range.last;
                if (i <= last) {
                    for (; this.values[i] == otherWrapper.values[i]; i++) {
                        if (i == last) return true;
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        // The hash is the sum of 31 times each value, so order does not matter: [1, 2] and [2, 1]
        // both give 93.
        for (int i = 0; i < size; i++) hashCode += values[i] * 31;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < size; i++) {
            if (i == -1) sb.append("...");
            else {
                if (i != 0) sb.append(", ");
                sb.append(values[i]);
            }
        }
        sb.append("]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
