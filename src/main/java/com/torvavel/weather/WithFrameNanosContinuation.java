/*
 * Holds the suspended state of PausableFrameClock.withFrameNanos. invokeSuspend stores the result,
 * sets the label's top bit and calls withFrameNanos on the owning clock with a null callback and
 * itself, so the method can continue. The clock and onFrame fields are slots for its locals.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "androidx.compose.runtime.PausableMonotonicFrameClock", f = "PausableMonotonicFrameClock.kt", l = {61, 62}, m = "withFrameNanos")
public final class WithFrameNanosContinuation<R> extends ContinuationWrapper {
    public PausableFrameClock clock;
    public Function1 onFrame;
    public final PausableFrameClock owner;
    public int resumeLabel;
    public Object result;

    public WithFrameNanosContinuation(PausableFrameClock frameClock, ContinuationWrapper completion) {
        super(completion);
        this.owner = frameClock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return this.owner.withFrameNanos(null, this);
    }
}
