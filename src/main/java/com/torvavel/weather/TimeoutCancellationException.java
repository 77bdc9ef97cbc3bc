/*
 * Cancellation exception whose message gives the waited time in milliseconds.
 */
package com.torvavel.weather;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ViewFinder.EMPTY_STACK);
        return this;
    }
}
