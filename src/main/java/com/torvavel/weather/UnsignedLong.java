/*
 * Wraps a long whose 64 bits are read as an unsigned number; ordering and printing treat it as
 * unsigned, while equality and hashing use the raw bits.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final int compareTo(Object other) {
        long otherValue = ((UnsignedLong) other).value;
        long me = this.value;
        // Flipping the sign bit maps unsigned order onto signed order; for example, -1 (the
        // largest unsigned value) becomes Long.MAX_VALUE and so compares above 1.
        return Intrinsics.compare(me ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedLong) {
            return this.value == ((UnsignedLong) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashLong(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        if (value >= 0) {
            AppContext.checkRadix(10);
            String radixString = Long.toString(value, 10);
            Intrinsics.checkNotNullExpressionValue(radixString, "toString(...)");
            return radixString;
        }
        // unsigned division by 10 for values with the top bit set
        long quotient = (value >>> 1) / 10 << 1;
        long remainder = value - quotient * 10;
        // Halving first keeps the dividend non-negative, and the estimate can fall one short,
        // which this step corrects. For -1, read as 18446744073709551615, the estimate is
        // 1844674407370955160 with remainder 15, corrected to 1844674407370955161 and 5.
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }
        AppContext.checkRadix(10);
        String radixString2 = Long.toString(quotient, 10);
        Intrinsics.checkNotNullExpressionValue(radixString2, "toString(...)");

        AppContext.checkRadix(10);
        String radixString3 = Long.toString(remainder, 10);
        Intrinsics.checkNotNullExpressionValue(radixString3, "toString(...)");

        return radixString2 + radixString3;
    }
}
