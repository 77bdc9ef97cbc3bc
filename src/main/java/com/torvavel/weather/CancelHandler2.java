/*
 * Cancellation handler whose onCancel cancels the HttpCall it was constructed with.
 */
package com.torvavel.weather;

public final class CancelHandler2 extends CancelHandlerBase {
    public final HttpCall cancellable;

    @Override
    public final void onCancel() {
        this.cancellable.cancel();
    }

    public CancelHandler2(HttpCall cancellable) {
        super();
        this.cancellable = cancellable;
    }
}
