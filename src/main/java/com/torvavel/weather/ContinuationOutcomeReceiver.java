/*
 * Adapts an Android OutcomeReceiver to a Kotlin cancellable continuation and resumes it at most
 * once. The inherited AtomicBoolean starts false and flips to true on the first onResult or
 * onError; compareAndSet turns any later or concurrent call into a no-op, so the continuation is
 * never resumed twice.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    public final CancellableContinuationImpl continuation;

    public ContinuationOutcomeReceiver(CancellableContinuationImpl continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(E e) {
        if (compareAndSet(false, true)) {
            // The error goes through ExceptionUtils.wrap before resumeWith, while onResult passes
            // its value as is.
            this.continuation.resumeWith(ExceptionUtils.wrap(e));
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(R result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override // java.util.concurrent.atomic.AtomicBoolean
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}
