/*
 * CancellationException that never records a real stack trace: fillInStackTrace installs
 * ViewFinder.EMPTY_STACK and returns itself.
 */
package com.torvavel.weather;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ViewFinder.EMPTY_STACK);
        return this;
    }

    public LightweightCancellationException(String str) {
        super(str);
    }
}
