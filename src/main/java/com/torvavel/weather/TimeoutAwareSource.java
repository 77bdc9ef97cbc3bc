/*
 * Wraps a BufferedSource so that every byte read is also copied into a BufferedSink, and reports
 * an interrupted transfer through a TimeoutCallback. The closed flag makes end of stream, read
 * failure and close finish the transfer at most once. Either the sink is closed or onTimeout runs,
 * never both.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class TimeoutAwareSource implements Source {
    public final BufferedSource source;
    public final ResponseCache.TimeoutCallback timeoutCallback;
    public final BufferedSink sink;
    public boolean closed;

    public TimeoutAwareSource(BufferedSource source, ResponseCache.TimeoutCallback timeoutCallback,
                         BufferedSink sink) {
        this.source = source;
        this.timeoutCallback = timeoutCallback;
        this.sink = sink;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");

        long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        } catch (Exception e) {
            // The source may throw IOException without declaring it.
            if (e instanceof IOException && !this.closed) {
                this.closed = true;
                this.timeoutCallback.onTimeout();
            }

            throw e;
        }

        if (bytesRead == -1L) {
            if (!this.closed) {
                this.closed = true;
                this.sink.close();
            }

            return -1L;
        } else {
            // The bytes just read are the last bytesRead bytes of the caller's buffer: with size
            // 500 after a 200-byte read, copying starts at offset 300.
            sink.copyTo(this.sink.buffer, sink.size - bytesRead, bytesRead);
            // Only full segments are flushed; partial ones stay buffered in the sink.
            this.sink.emitCompleteSegments();
            return bytesRead;
        }
    }

    @Override
    public void close() throws IOException {
        // Closing before end of stream counts as an interruption when awaitClose returns false;
        // the wrapped source is closed either way.
        if (!this.closed && !TimeoutPolicy.awaitClose(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.timeoutCallback.onTimeout();
        }

        this.source.close();
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }
}
