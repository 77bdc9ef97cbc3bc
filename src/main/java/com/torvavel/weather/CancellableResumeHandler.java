/*
 * A one-argument callback that takes a Throwable and passes it to the waiter's pending
 * CancellableContinuationImpl through onCancel, if one is set. It then clears the waiter's
 * handler, so a repeat call skips onCancel, and returns the Unit instance.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancellableResumeHandler extends Lambda implements Function1 {
    public final ResumeSupport.Waiter<Object> continuation;

    public CancellableResumeHandler(ResumeSupport.Waiter<Object> continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ResumeSupport.Waiter<Object> waiter = this.continuation;
        CancellableContinuationImpl handler = waiter.handler;
        if (handler != null) {
            handler.onCancel(th);
        }
        waiter.handler = null;
        return UnitObject.INSTANCE;
    }
}
