/*
 * Choreographer frame callback that completes a suspended coroutine: on the frame it calls block
 * with the frame time in nanoseconds and resumes the continuation with the return value. The
 * FrameClock argument is not stored.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;
import android.view.Choreographer;

public final class FrameContinuation implements Choreographer.FrameCallback {

    public final Function1<Long, Object> block;
    public final CancellableContinuationImpl continuation;

    public FrameContinuation(CancellableContinuationImpl continuation, FrameClock frameClock, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1<Long, Object> block = this.block;
        Object result;
        try {
            result = block.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = Preconditions2.createFailure(e);
        }
        continuation.resumeWith(result);
    }
}
