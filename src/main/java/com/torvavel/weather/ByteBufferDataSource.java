/*
 * Serves media reads from an in-memory ByteBuffer by mapping each absolute read offset onto the
 * buffer's position. The reported size is the buffer's limit, and closing does nothing.
 */
package com.torvavel.weather;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long j, byte[] dest, int i, int i2) {
        ByteBuffer byteBuffer = this.buffer;
        // An offset at or past the limit signals end of data with -1.
        if (j >= byteBuffer.limit()) {
            return -1;
        }
        // Each read sets the position from its own offset, so earlier reads do not affect where
        // this one starts.
        byteBuffer.position((int) j);
        // Copies at most what remains; e.g. limit 100, offset 90 and a request for 32 give 10
        // bytes.
        int min = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(dest, i, min);
        return min;
    }
}
