/*
 * Wraps a source so that each read and close runs between enter and exit calls on a timeout
 * watcher. When exit reports a timeout, an IOException from the source is wrapped by
 * newTimeoutException, and a call that finished normally still throws a timeout exception.
 * Exceptions are rethrown through sneakyThrow, so checked ones pass without being declared.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class TimeoutSource implements Source {
    public final TimeoutWatcher timeout;
    public final InputStreamSource source;

    public TimeoutSource(TimeoutWatcher input, InputStreamSource output) {
        this.timeout = input;
        this.source = output;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            TimeoutWatcher timeoutVar = this.timeout;
            InputStreamSource sourceVar = this.source;
            // The watcher is entered before the call, so a blocking read counts against the
            // timeout.
            timeoutVar.enter();
            long read;
            try {
                try {
                    // the source may throw IOException without declaring it; this keeps the handler below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    read = sourceVar.read(sink, byteCount);
                } catch (IOException e) {
                    // When exit reports a timeout, the IOException becomes the cause of a timeout
                    // exception. Otherwise the original exception is rethrown.
                    throw (timeoutVar.exit() ? timeoutVar.newTimeoutException(e) : e);
                }
            } catch (Throwable th) {
                timeoutVar.exit();
                throw th;
            }
            // A read that completed after the timeout fired still fails, with a null cause, and
            // its byte count is discarded.
            if (timeoutVar.exit()) {
                throw timeoutVar.newTimeoutException((IOException) null);
            }
            return read;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        try {
            TimeoutWatcher timeoutVar = this.timeout;
            InputStreamSource sourceVar = this.source;
            timeoutVar.enter();
            try {
                try {
                    sourceVar.close();
                    UnitObject unit = UnitObject.INSTANCE;
                } catch (IOException e) {
                    // Close follows the same enter, exit and wrap steps as read.
                    throw (timeoutVar.exit() ? timeoutVar.newTimeoutException(e) : e);
                }
            } catch (Throwable th) {
                timeoutVar.exit();
                throw th;
            }
            if (timeoutVar.exit()) {
                throw timeoutVar.newTimeoutException((IOException) null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        // The text names the wrapped source for debugging.
        return "AsyncTimeout.source(" + this.source + ')';
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
