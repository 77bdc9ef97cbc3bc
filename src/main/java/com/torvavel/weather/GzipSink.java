/*
 * Produces gzip output on an underlying buffer. The constructor writes the header. write feeds a
 * CRC32 over the raw bytes, then passes them to a raw-deflate DeflaterSink. close finishes the
 * deflate stream and appends the CRC and input size. All three parts go through the same
 * BufferedSink, so close must follow the last write for the output to be complete.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public final BufferedSink sink;
    public final Deflater deflater;

    public boolean closed;
    public final DeflaterSink deflaterSink;
    public final CRC32 crc;

    public GzipSink(Buffer2 sink2) {
        this.sink = new BufferedSink(sink2);
        // Level -1 is Deflater's default level. nowrap true yields raw deflate data with no zlib
        // wrapper, since gzip supplies its own header and trailer.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(this.sink, deflater);
        this.crc = new CRC32();

        // gzip header: magic, deflate method, flags, mtime, extra flags, OS
        Buffer2 buffer = this.sink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");

        if (byteCount < 0) {
            String str = EventTracker.appendLong(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(str.toString());
        } else if (byteCount == 0) {
            return;
        }

        Segment head = source.head;
        Intrinsics.checkNotNull(head);
        long remaining = byteCount;

        // The CRC is computed by walking the source's segments without consuming them, so
        // DeflaterSink then reads the same byteCount bytes. Example: segments with 3 and 10
        // readable bytes and byteCount 8 update the CRC with 3 bytes, then 5.
        while (remaining > 0L) {
            int limit = head.limit;
            int pos = head.pos;
            int chunkSize = (int) Math.min(remaining, limit - pos);
            crc.update(head.data, head.pos, chunkSize);
            remaining -= chunkSize;
            head = head.next;
            Intrinsics.checkNotNull(head);
        }

        deflaterSink.write(source, byteCount);
    }

    /**
     * Throws any throwable, checked or not, without a throws clause, because the cast to T is
     * erased at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final void close() {
        try {
            Deflater deflater = this.deflater;
            BufferedSink sink = this.sink;
            if (closed) {
                return;
            }

            // Each cleanup step runs even if an earlier one failed. Only the first throwable is
            // kept, and it is rethrown after closed is set, so a second close returns at once.
            Throwable pending = null;

            // gzip trailer: CRC32 and uncompressed size
            try {
                DeflaterSink deflaterSink = this.deflaterSink;
                deflaterSink.deflater.finish();
                deflaterSink.deflate(false);
                sink.writeIntLe((int) crc.getValue());
                // Both trailer values are written little-endian. The casts keep the low 32 bits,
                // so the size is recorded modulo 2^32.
                sink.writeIntLe((int) deflater.getBytesRead());
            } catch (Throwable throwable) {
                pending = throwable;
            }

            try {
                deflater.end();
            } catch (Throwable throwable) {
                if (pending == null) {
                    pending = throwable;
                }
            }

            try {
                sink.close();
            } catch (Throwable throwable) {
                if (pending == null) {
                    pending = throwable;
                }
            }

            closed = true;

            if (pending == null) return;
            throw rethrow(pending);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void flush() {
        deflaterSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return sink.sink.timeout();
    }

}
