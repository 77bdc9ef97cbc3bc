/*
 * Static helpers that pass each value, unchanged, to the matching put method of a Hasher. Each
 * helper returns whatever PrimitiveSink that method returns, so calls can be chained. None of them
 * hold state or check arguments, and the hasher's own rules apply.
 */
package com.torvavel.weather;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Static helpers that forward each value to the matching put method of a {@link Hasher}.
 */
public final class HasherSinks {

    /**
     * The offset and length are passed as given, so range checks are left to the hasher.
     */
    public static PrimitiveSink putBytesRange(Hasher hasher, byte[] bytes, int off, int len) {
        return hasher.putBytes_3(bytes, off, len);
    }

    public static PrimitiveSink putDoubleValue(Hasher hasher, double value) {
        return hasher.putDouble_2(value);
    }

    public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer bytes) {
        return hasher.putBytes_4(bytes);
    }

    public static PrimitiveSink putByteValue(Hasher hasher, byte value) {
        return hasher.putByte_2(value);
    }

    public static PrimitiveSink putLongValue(Hasher hasher, long value) {
        return hasher.putLong_2(value);
    }

    public static PrimitiveSink putByteArray(Hasher hasher, byte[] bytes) {
        return hasher.putBytes_2(bytes);
    }

    public static PrimitiveSink putShortValue(Hasher hasher, short value) {
        return hasher.putShort_2(value);
    }

    public static PrimitiveSink putFloatValue(Hasher hasher, float value) {
        return hasher.putFloat_2(value);
    }

    public static PrimitiveSink putBooleanValue(Hasher hasher, boolean value) {
        return hasher.putBoolean_2(value);
    }

    public static PrimitiveSink putCharValue(Hasher hasher, char value) {
        return hasher.putChar_2(value);
    }

    /**
     * The charset goes to the hasher, which encodes the characters with it.
     */
    public static PrimitiveSink putStringValue(Hasher hasher, CharSequence chars, Charset charset) {
        return hasher.putString_2(chars, charset);
    }

    /**
     * Unlike putStringValue, this takes no charset and passes the characters as they are.
     */
    public static PrimitiveSink putUnencodedString(Hasher hasher, CharSequence sequence) {
        return hasher.putUnencodedChars_2(sequence);
    }

    public static PrimitiveSink putIntValue(Hasher hasher, int value) {
        return hasher.putInt_2(value);
    }
}
