/*
 * Function1 callback that turns an AdError2 into a failed result for a coroutine continuation.
 * Other callers share the AtomicBoolean, so whichever callback sets it first is the only one to
 * resume. Each invocation returns Unit.
 */
package com.torvavel.weather;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResumeOnceCallback implements Function1 {
    public final AtomicBoolean called;
    public final CancellableContinuationImpl continuation;

    public ResumeOnceCallback(final AtomicBoolean called, final CancellableContinuationImpl continuation) {
        this.called = called;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        AdError2 error = (AdError2) o;
        // Only the first callback resumes the continuation, always with a failure.
        if (!this.called.getAndSet(true)) {
            // A null error still fails the continuation, with a null message and code -1.
            Object failure = ResultKt.createFailure(new CodedException(
                    error != null ? error.message : null, error != null ? error.code : -1));
            Object result = failure;
            this.continuation.resumeWith(result);
        }

        return UnitObject.INSTANCE;
    }
}
