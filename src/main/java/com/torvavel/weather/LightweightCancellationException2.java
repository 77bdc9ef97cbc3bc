/*
 * Shared cancellation exception that assigns ViewFinder.EMPTY_STACK_TRACE instead of capturing the
 * current stack, which makes repeated throws cheap.
 */
package com.torvavel.weather;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException2 extends CancellationException {
    public static final LightweightCancellationException2 INSTANCE = new LightweightCancellationException2();

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ViewFinder.EMPTY_STACK_TRACE);
        return this;
    }
}
