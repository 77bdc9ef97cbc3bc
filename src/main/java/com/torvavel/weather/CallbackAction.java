package com.torvavel.weather;

/**
 * Reports a failed weather request to its callback on the main thread.
 */
public final class CallbackAction implements Runnable {
    public final StringCallback callback;
    public final int kind;

    public CallbackAction(StringCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.clearBindings();
    }
}
