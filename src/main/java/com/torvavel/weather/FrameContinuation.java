package com.torvavel.weather;

import android.view.Choreographer;

/**
 * Resumes the continuation once, with the block's result for the given frame time.
 */
public final class FrameContinuation implements Choreographer.FrameCallback {

    public final yp<Long, Object> block;
    public final Payload2 continuation;

    public FrameContinuation(Payload2 continuation, FrameClock frameClock, yp block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        yp<Long, Object> block = this.block;
        Object result;
        // Any throwable, including errors, is wrapped as a failure, so the continuation is resumed
        // even when the block throws.
        try {
            result = block.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = Preconditions2.createFailure(e);
        }
        continuation.resumeWith(result);
    }
}
