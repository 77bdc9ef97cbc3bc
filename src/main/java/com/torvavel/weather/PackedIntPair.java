/*
 * Stores two 32-bit ints in one long. The static helpers read, combine and print pairs directly on
 * raw longs, so no wrapper object is needed.
 */
package com.torvavel.weather;

// Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits.
public final class PackedIntPair {
    public final long packed;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.packed == ((PackedIntPair) obj).packed;
    }

    @Override
    public final int hashCode() {
        // Folds the high half into the low half, the same scheme as Long.hashCode.
        return (int) (this.packed ^ (this.packed >>> 32));
    }

    @Override
    public final String toString() {
        return packedToString(this.packed);
    }

    public PackedIntPair(long j) {
        this.packed = j;
    }

    public static String packedToString(long j) {
        StringBuilder sb = new StringBuilder("(");
        // The high half is taken by arithmetic shift and the low half by masking, so both print as
        // signed ints; for example 0x00000002FFFFFFFF prints (2, -1).
        sb.append((int) (j >> 32));
        sb.append(", ");
        return ToStringHelper.finish(sb, (int) (j & 4294967295L), ')');
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Subtracts each half with int wraparound. Masking the low result keeps a negative difference
     * from spilling into the high half; for example (5, 1) minus (2, 3) gives (3, -2).
     */
    public static final long subtract(long j, long j2) {
        int i = (int) (j >> 32);
        int i2 = (int) (j2 >> 32);
        int i3 = (int) (j & 4294967295L);
        int i4 = (int) (4294967295L & j2);
        return (4294967295L & ((long) (i3 - i4))) | (((long) (i - i2)) << 32);
    }

    /**
     * Adds each half the same way, so overflow stays within its own 32 bits.
     */
    public static final long add(long j, long j2) {
        int i = (int) (j >> 32);
        int i2 = (int) (4294967295L & j);
        int i3 = (int) (j2 >> 32);
        int i4 = (int) (4294967295L & j2);
        return ((long) (i2 + i4)) & 4294967295L | (((long) (i + i3)) << 32);
    }

    /**
     * Bit 1 of i3 takes the first value from j's high half, and bit 2 takes the second from j's
     * low half; i3 = 3 returns j unchanged, and i3 = 0 packs i and i2.
     */
    public static long selectComponents(int i, int i2, int i3, long j) {
        if ((i3 & 1) != 0) {
            i = (int) (j >> 32);
        }
        if ((i3 & 2) != 0) {
            i2 = (int) (j & 4294967295L);
        }
        return (((long) i) << 32) | (4294967295L & ((long) i2));
    }
}
