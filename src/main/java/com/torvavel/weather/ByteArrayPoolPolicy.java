/*
 * Pool policy for byte arrays: it creates byte arrays of a requested length, reports an array's
 * length as its size, and counts one byte per element.
 */
package com.torvavel.weather;

public final class ByteArrayPoolPolicy implements PoolPolicy<byte[]> {
    @Override
    public final Object newArray(int n) {
        return new byte[n];
    }

    @Override
    public final String getTag() {
        return "ByteArrayPool";
    }

    @Override
    public final int getElementSize() {
        return 1;
    }

    @Override
    public final int sizeOf(Object object) {
        return ((byte[]) object).length;
    }
}
