/*
 * Immutable wrapper around one long that packs two ints, the first in the high 32 bits and the
 * second in the low 32. Equality and hashing use the packed value, and toString prints both ints.
 */
package com.torvavel.weather;

public final class TextRange {
    public static final int STABILITY;
    public static final long Zero;
    public final long packed;

    public TextRange(long j) {
        this.packed = j;
    }

    public static String formatRange(long j) {
        // The int mask widens to -1L, so it keeps every bit, and the int cast takes the low half;
        // e.g. packed 0x0000000200000005 gives first 2 and second 5.
        return ToStringHelper.finish(new StringBuilder("TextRange(").append((int) (j >> 32)).append(", "), (int) (j & 0xffffffff), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packed == ((TextRange) obj).packed;
    }

    @Override
    public final int hashCode() {
        long j = this.packed;
        // Folds the high half into the low half, the same way Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return formatRange(this.packed);
    }

    static {
        STABILITY = 0;
        int i = 0;
        Zero = ViewFinder.pack(i, i);
    }
}
