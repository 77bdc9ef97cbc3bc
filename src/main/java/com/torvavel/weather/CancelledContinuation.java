/*
 * Exceptional completion value for a cancelled CancellableContinuationImpl. When no cause is
 * given, it substitutes a CancellationException whose message names the continuation, and it
 * passes the handled flag on unchanged.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * Reflective updater for _resumed$volatile; that field must keep this exact name and stay a
     * volatile int, or newUpdater throws when the class loads.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public CancelledContinuation(CancellableContinuationImpl continuation, Throwable cause, boolean handled) {
        super(cause != null ? cause : (new CancellationException("Continuation " + continuation + " was cancelled normally")), handled);
    }
}
