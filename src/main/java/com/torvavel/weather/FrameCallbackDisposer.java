package com.torvavel.weather;

/**
 * Cancellation handler: whatever the cause, it removes the pending frame callback from the scope's
 * choreographer.
 */
public final class FrameCallbackDisposer extends cD implements yp {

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
