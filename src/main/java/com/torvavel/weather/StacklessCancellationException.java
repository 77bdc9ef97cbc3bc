/*
 * A CancellationException that records no stack trace.
 */
package com.torvavel.weather;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    public StacklessCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
