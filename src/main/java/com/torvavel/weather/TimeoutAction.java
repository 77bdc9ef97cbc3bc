package com.torvavel.weather;

/**
 * Kind 0: the load of a TimedAdCallback timed out. Later results are dropped (cancelled) and the
 * delegate gets a timeout error.
 */
public final class TimeoutAction implements Runnable {
    public final TimedAdCallback callback;
    public final int kind;

    public TimeoutAction(TimedAdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.cancelled = true;
        if (callback.delegate != null) {
            callback.delegate.onError(new AdError2("LOAD_TIMEOUT", -208));
        }
    }
}
