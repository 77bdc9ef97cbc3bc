/*
 * Holds the saved state of a suspended mouseSelection call. invokeSuspend stores the value it
 * resumes with, marks the resumption, and calls mouseSelection again with this object, which
 * restores the saved fields from it.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
        f = "SelectionGestures.kt",
        l = {159, 183},
        m = "mouseSelection"
)
public final class MouseSelectionContinuation extends ContinuationWrapper {

    public int labelBits;
    public Object result;
    public ViewportBridge receiver;
    public BooleanHolder pointer;
    public Refreshable3 coordinates;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption instead of a fresh call.
        labelBits |= Integer.MIN_VALUE;
        return SelectionGesturesKt.mouseSelection(null, null, null, null, this);
    }

    public MouseSelectionContinuation(Continuation continuation) {
        super(continuation);
    }
}
