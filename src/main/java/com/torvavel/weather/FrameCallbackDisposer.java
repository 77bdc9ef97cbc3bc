/*
 * One-argument function that removes the stored frame callback from the scope's choreographer when
 * invoked. The Throwable passed in does not change what it does, and it always returns
 * UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackDisposer extends Lambda implements Function1 {

    public final FrameScope scope;

    public final FrameContinuation callback;

    public FrameCallbackDisposer(FrameScope scope, FrameContinuation callback) {
        super(1);
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;
        scope.choreographer.removeFrameCallback(callback);
        return UnitObject.INSTANCE;
    }
}
