/*
 * Writes integer values as unsigned decimal strings, wrapping each in a Literal and sending it to
 * the encoder under a fixed tag. Each width removes the sign before emit, so negative inputs come
 * out as large positive numbers.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class NumericStringWriter extends PrimitiveWriter {

    public final StreamEncoder encoder;
    public final String tag;
    public final EntityAdapter adapter;

    public NumericStringWriter(StreamEncoder encoder, String str) {
        this.encoder = encoder;
        this.tag = str;
        this.adapter = encoder.config.adapter;
    }

    @Override
    public final AdapterBase getAdapter() {
        return this.adapter;
    }

    @Override
    public final void writeByte(byte b) {
        // Masking with 255 drops sign extension, so (byte) -1 becomes "255"; the same approach
        // gives 65535 for (short) -1 and 4294967295 for an int of -1.
        emit(String.valueOf(b & 255));
    }

    @Override
    public final void writeShort(short s) {
        emit(String.valueOf(s & 65535));
    }

    @Override
    public final void writeInt(final int i) {
        emit(Long.toString(i & 4294967295L, 10));
    }

    @Override
    public final void writeLong(long j) {
        String str;
        if (j == 0L) {
            str = "0";
        } else if (j > 0L) {
            str = Long.toString(j, 10);
        } else {
            // negative values are written as their unsigned decimal form
            char[] digits = new char[64];
            // An unsigned shift right by one followed by division by 5 is an unsigned divide by
            // 10: for j = -1 the quotient is 1844674407370955161, and j - quotient * 10 wraps to
            // 5, the last digit of 18446744073709551615.
            long quotient = (j >>> 1) / 5;
            long radix = 10;
            char lastDigit = Character.forDigit((int) (j - quotient * radix), 10);
            int pos = 63;
            digits[63] = lastDigit;
            for (; quotient > 0L; quotient /= radix) {
                pos--;
                digits[pos] = Character.forDigit((int) (quotient % radix), 10);
            }
            str = new String(digits, pos, 64 - pos);
        }
        emit(str);
    }

    public final void emit(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        Literal literal = new Literal(str, false, null);
        this.encoder.writeElement(literal, this.tag);
    }
}
