/*
 * Adapts a blocking InputStream into a Source that appends bytes straight into the tail segment of
 * a Buffer2. Each read checks the timeout first, fills at most the free room left in one segment,
 * and advances the segment limit and the buffer size together. close and timeout go to the wrapped
 * stream and to the timeout given at construction.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero count returns 0 without touching the timeout or the stream; negative counts are
        // rejected.
        if (byteCount != 0L) {
            if (byteCount < 0L) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            } else {
                try {
                    this.timeout.throwIfReached();
                    Segment tail = sink.writableSegment(1);
                    // One call never spans segments: with byteCount 100000 and tail.limit 8000,
                    // only 192 bytes are requested from the stream.
                    int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                    int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                    if (bytesRead == -1) {
                        // At end of stream, a tail that holds no bytes is unlinked and recycled,
                        // so the buffer is not left with an empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }

                        return -1L;
                    } else {
                        // limit and size must grow by the same amount, or the buffer's size would
                        // disagree with its segments.
                        tail.limit += bytesRead;
                        sink.size += bytesRead;
                        return bytesRead;
                    }
                } catch (AssertionError e) {
                    // Only this particular AssertionError becomes an IOException; any other
                    // AssertionError propagates unchanged.
                    if (DataStores.isGetsockNameFailure(e)) {
                        throw sneakyThrow(new IOException(e));
                    } else {
                        throw e;
                    }
                } catch (IOException e) {
                    // Checked IOExceptions leave read undeclared through sneakyThrow, so callers
                    // must still be ready to catch them.
                    throw sneakyThrow(e);
                }
            }
        } else {
            return 0L;
        }
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "source(" + this.input + ')';
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
