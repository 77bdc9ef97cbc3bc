/*
 * Compresses the bytes written to it with a java.util.zip.Deflater and appends the output to the
 * buffer of a wrapped BufferedSink. write sets each source segment as deflater input and drains
 * the compressed output at once. flush forces a sync flush of pending output and then flushes
 * downstream. close finishes the stream, ends the deflater and closes the wrapped sink, in that
 * order. Buffer segments are 8192 bytes, and compressed bytes go straight into the free space of
 * the tail segment.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    /**
     * Set once close has run, so a second close returns at once.
     */
    public boolean closed;
    public final Deflater deflater;
    public final BufferedSink sink;

    public DeflaterSink(BufferedSink bufferedSink, Deflater deflater) {
        this.sink = bufferedSink;
        this.deflater = deflater;
    }

    /**
     * Loops until a deflate call produces nothing while the deflater wants input. syncFlush
     * selects flush mode 2 (Deflater.SYNC_FLUSH), which forces out everything buffered so far.
     */
    public final void deflate(boolean syncFlush) {
        int deflated;
        BufferedSink bufferedSink = this.sink;
        Buffer2 buffer = bufferedSink.buffer;
        while (true) {
            // Gets a tail segment with at least one free byte. The deflater fills it from limit up
            // to the 8192-byte end.
            Segment writableSegment = buffer.writableSegment(1);
            Deflater deflater = this.deflater;
            byte[] data = writableSegment.data;
            try {
                if (syncFlush) {
                    int limit = writableSegment.limit;
                    deflated = deflater.deflate(data, limit, 8192 - limit, 2);
                } else {
                    int limit = writableSegment.limit;
                    deflated = deflater.deflate(data, limit, 8192 - limit);
                }
            } catch (NullPointerException e) {
                // A NullPointerException from Deflater here means end() has already been called.
                // It is rethrown as an IOException without being declared.
                throw sneakyThrow(new IOException("Deflater already closed", e));
            }
            if (deflated > 0) {
                writableSegment.limit += deflated;
                buffer.size += deflated;
                bufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A segment that received no bytes is unlinked again and returned to the pool.
                if (writableSegment.pos == writableSegment.limit) {
                    buffer.head = writableSegment.pop();
                    SegmentPool.recycle(writableSegment);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Consumes byteCount bytes from the head of source, one segment at a time; consumed segments
     * are recycled. For example, 10000 bytes spread over a full 8192-byte head segment and a
     * second segment are fed as 8192 and then 1808.
     */
    @Override // com.torvavel.weather.Sink
    public final void write(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        ByteArrayUtil.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment segment = source.head;
            Intrinsics.checkNotNull(segment);
            int min = (int) Math.min(byteCount, segment.limit - segment.pos);
            byte[] data = segment.data;
            int pos = segment.pos;
            this.deflater.setInput(data, pos, min);
            // The deflater reads from the segment's own array, so input is drained before pos
            // advances and the segment can be recycled.
            deflate(false);
            long consumed = min;
            source.size -= consumed;
            int newPos = segment.pos + min;
            segment.pos = newPos;
            if (newPos == segment.limit) {
                source.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            byteCount -= consumed;
        }
    }

    /**
     * All three shutdown steps run even if earlier ones throw. Only the first failure is kept, and
     * it is rethrown after closed is set.
     */
    @Override // com.torvavel.weather.Sink
    public final void close() {
        Throwable failure;
        Deflater deflater = this.deflater;
        if (this.closed) {
            return;
        }
        try {
            // finish marks the end of input, so the following deflate writes the trailing
            // compressed data.
            deflater.finish();
            deflate(false);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        try {
            deflater.end();
        } catch (Throwable e) {
            if (failure == null) {
                failure = e;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable e) {
            if (failure == null) {
                failure = e;
            }
        }
        // Set before any rethrow, so a later close returns immediately instead of repeating end.
        this.closed = true;
        if (failure != null) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Sync-flushes so that every byte written so far can be decoded downstream, then flushes the
     * wrapped sink.
     */
    @Override
    public final void flush() {
        deflate(true);
        this.sink.flush();
    }

    /**
     * Uses the timeout of the sink that the BufferedSink wraps.
     */
    @Override // com.torvavel.weather.Sink
    public final Timeout timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
