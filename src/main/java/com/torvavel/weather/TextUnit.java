/*
 * Wraps a packed long as a text unit type and compares instances by that long alone.
 */
package com.torvavel.weather;

public final class TextUnit {
    public final long packedValue;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // Only exact values get a name: 0 is Unspecified, 1 shifted left 32 is Sp and 2 shifted
        // left 32 is Em, so 4294967297, with its low bit set, prints Invalid.
        if (areEquals(j, 0)) {
            return "Unspecified";
        }
        if (areEquals(j, 4294967296L)) {
            return "Sp";
        }
        if (areEquals(j, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean areEquals(long j, long j2) {
        return j == j2;
    }
}
