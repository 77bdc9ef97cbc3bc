/*
 * Holds the suspended state of SelectionGestures.awaitDown; invokeSuspend stores the resumed value
 * and re-enters awaitDown with this same object so it can continue.
 */
package com.torvavel.weather;

import kotlin.coroutines.Continuation;

@ContinuationMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {430}, m = "awaitDown")
public final class AwaitDownContinuation extends ContinuationWrapper {
    public int label;
    public Object result;
    public ViewportBridge viewport;

    public AwaitDownContinuation(Continuation continuation2) {
        super(continuation2);
    }

    public AwaitDownContinuation() {
        super((Continuation) null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells awaitDown this call resumes an existing frame.
        this.label |= Integer.MIN_VALUE;
        return SelectionGestures.awaitDown(null, this);
    }
}
