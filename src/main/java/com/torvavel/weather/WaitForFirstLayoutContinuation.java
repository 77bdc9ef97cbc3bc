/*
 * Continuation for the suspending waitForLayout on FirstLayoutAwaiter; it keeps the pending
 * result, the state label and a cancellable continuation between suspensions.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;

@SuspendDebugInfo(c = "androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier", f = "AwaitFirstLayoutModifier.kt", l = {49}, m = "waitForFirstLayout")
public final class WaitForFirstLayoutContinuation extends ContinuationWrapper {
    public CancellableContinuationImpl owner;
    public Object result;
    public int label;
    public final FirstLayoutAwaiter modifier;

    public WaitForFirstLayoutContinuation(FirstLayoutAwaiter modifier, ContinuationWrapper completion) {
        super(completion);
        this.modifier = modifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before calling waitForLayout again marks this call as a resumption,
        // so the method continues from the stored label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.modifier.waitForLayout(this);
    }
}
