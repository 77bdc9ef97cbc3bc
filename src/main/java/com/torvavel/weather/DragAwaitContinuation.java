/*
 * A continuation object used while awaitDragOrCancellation is suspended. It keeps the pointer
 * scope, the pointer state and the resume result between suspension points.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt", f = "DragGestureDetector.kt", l = 1048, m = "awaitDragOrCancellation-rnUCldI")
public final class DragAwaitContinuation extends ContinuationWrapper {
    public PointerScope pointer;
    public ViewportBridge pointerState;
    public Object result;
    public int stateLabel;

    public DragAwaitContinuation() {
        super((Continuation) null);
        // The no-argument constructor always throws a NullPointerException, so instances can only
        // be made through the Continuation constructor.
        throw null;
    }

    public DragAwaitContinuation(Continuation q) {
        super(q);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateLabel before calling back into awaitDragOrCancellation with
        // this object, which marks the call as a resume of the suspended call rather than a fresh
        // start.
        this.stateLabel |= Integer.MIN_VALUE;
        return DragGestureDetector.awaitDragOrCancellation(null, 0L, this);
    }
}
