/*
 * Keeps the state of a suspended withTimeout call on a pointer event handler coroutine, storing
 * the label, a scope and the last resumed value. It resumes by calling withTimeout on that
 * coroutine with itself.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine", f = "SuspendingPointerInputFilter.kt", l = {891}, m = "withTimeout")
public final class TimeoutContinuation<T> extends ContinuationWrapper {
    public final SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<Object> coroutine;
    public int label;
    public ErrorReportingTask scope;
    public Object value;

    public TimeoutContinuation(SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine pointerEventHandlerCoroutine, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.coroutine = pointerEventHandlerCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks a resumption, so withTimeout continues from the saved label
        // instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.withTimeout(0L, null, this);
    }
}
