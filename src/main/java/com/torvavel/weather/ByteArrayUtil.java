/*
 * Static byte helpers that reverse byte order for int and long, compare ranges of two byte arrays
 * and check an offset and count against a size; the class also holds a shared default buffer
 * factory.
 */
package com.torvavel.weather;

public final class ByteArrayUtil {
    public static final Buffer2.DefaultBufferFactory defaultFactory = new Buffer2.DefaultBufferFactory();

    // Reverses the byte order of an int.
    public static final int reverseInt(int i) {
        return ((i & 255) << 24) | ((i & -16777216) >>> 24) | ((i & 16711680) >>> 8) | ((i & 65280) << 8);
    }

    /**
     * Compares byteCount bytes of a from offsetA with b from offsetB, with no bounds checks, so an
     * out-of-range offset throws ArrayIndexOutOfBoundsException; a byteCount of 0 returns true.
     */
    public static final boolean rangeEquals(int offsetA, int offsetB, int byteCount, byte[] a, byte[] b) {
        Checks.requireNotNull(a, "a");
        Checks.requireNotNull(b, "b");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + offsetA] != b[i + offsetB]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative when either one is, and size - offset avoids
        // overflowing offset + byteCount; for example size 10, offset 8 and count 3 fails.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(MessageFormatter.concat("size=", " offset=", size).append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    // Reverses the byte order of a long.
    public static final long reverseLong(long j) {
        return ((((j & 255) << 56) | ((-72057594037927936L & j) >>> 56) | ((71776119061217280L & j) >>> 40) | ((280375465082880L & j) >>> 24) | ((1095216660480L & j) >>> 8) | ((4278190080L & j) << 8) | ((16711680 & j) << 24)) | ((j & 65280) << 40));
    }
}
