/*
 * Callback that casts its argument to AdController and resumes a coroutine continuation with it,
 * returning Unit each time.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 把回调结果交给协程续体，只恢复一次。
 */
public final class ContinuationResumer2 implements Function1 {
    public final AtomicBoolean resumed;
    public final CancellableContinuationImpl continuation;

    public ContinuationResumer2(AtomicBoolean resumed, CancellableContinuationImpl continuation) {
        this.resumed = resumed;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object o) {
        AdController result = (AdController) o;
        // getAndSet reads and marks the shared flag in one atomic step, so of several racing
        // callbacks only the first resumes the continuation.
        if (!resumed.getAndSet(true)) {
            continuation.resumeWith(result);
        }
        return UnitObject.INSTANCE;
    }
}
