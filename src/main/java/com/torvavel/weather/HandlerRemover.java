/*
 * Disposable handle whose dispose removes the TimeoutCoroutine callback from the host's handler,
 * cancelling it if it is still pending.
 */
package com.torvavel.weather;

public final class HandlerRemover implements Disposable2 {
    public final HandlerHost host;
    public final TimeoutCoroutine callback;

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.callback);
    }

    public HandlerRemover(HandlerHost host, TimeoutCoroutine callback) {
        this.host = host;
        this.callback = callback;
    }
}
