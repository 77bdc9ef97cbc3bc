/*
 * Holds the suspended state of a tryAwaitRelease call on a PressGestureScopeImpl. When resumed,
 * invokeSuspend stores the result and re-enters tryAwaitRelease with this same object.
 */
package com.torvavel.weather;

@CoroutineDebugMetadata(c = "androidx.compose.foundation.gestures.PressGestureScopeImpl", f = "TapGestureDetector.kt", l = 544, m = "tryAwaitRelease")
public final class TryAwaitReleaseContinuation extends ContinuationWrapper {
    public Object result;
    public int label;
    public final PressGestureScopeImpl scope;
    public PressGestureScopeImpl owner;

    public TryAwaitReleaseContinuation(PressGestureScopeImpl pressGestureScopeImpl, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.scope = pressGestureScopeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption for the re-entered method.
        this.label |= Integer.MIN_VALUE;
        return this.scope.tryAwaitRelease(this);
    }
}
