/*
 * Wraps a short and treats it as an unsigned 16-bit value when printing and ordering. Equality and
 * hashing use the stored bits directly.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnsignedShort && this.value == ((UnsignedShort) other).value;
    }

    @Override
    public final int hashCode() {
        // Returns the signed stored value, which matches equals because both use the same raw
        // short.
        return value;
    }

    @Override
    public final String toString() {
        // Masking with 0xffff reads the bits as unsigned, so a stored -1 prints as 65535.
        return String.valueOf(this.value & 0xffff);
    }

    @Override
    public final int compareTo(Object other) {
        short s = this.value;
        short s2 = ((UnsignedShort) other).value;
        // After masking, 0x8000 sorts above 0x7FFF, as an unsigned order requires.
        return Intrinsics.compare(s & 0xffff, s2 & 0xffff);
    }
}
