/*
 * Keeps the state of a suspended drag gesture call: pointer input, a callback, the label and the
 * last resumed value. It resumes by calling DragGestureDetectorKt.drag with itself.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt", f = "DragGestureDetector.kt", l = {111}, m = "drag-jO51t88")
public final class DragContinuation extends ContinuationWrapper {
    public ViewportBridge pointerInput;
    public Function1 startPointer;
    public int label;
    public Object sourceResult;

    public DragContinuation() {
        super(null);
        throw new NullPointerException();
    }

    public DragContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sourceResult = obj;
        // The sign bit tells drag that this is a resumption of an existing call, so it continues
        // from the stored label.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetectorKt.drag(null, 0L, null, this);
    }
}
