package com.torvavel.weather;

/**
 * Delivers a weather request's outcome to its callback on the main thread: the cached text, or
 * the cancellation.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final StringCallback callback;
    public final String text;

    /** Reports the request as cancelled. */
    public CallbackTask(StringCallback callback, int kind) {
        this(kind, callback, null);
    }

    /** Delivers text as the response body. */
    public CallbackTask(int kind, StringCallback callback, String text) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void run() {
        if (text != null) {
            callback.bindString(text);
        } else {
            callback.onStop();
        }
    }
}
