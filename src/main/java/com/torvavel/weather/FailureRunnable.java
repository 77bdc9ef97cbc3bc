package com.torvavel.weather;

/** Delivers a failed news request to its callback on the main thread. */
public final class FailureRunnable implements Runnable {
    public final NewsLoader<?> loader;
    public final int httpCode;
    public final int dataCode;
    public final String message;

    public FailureRunnable(NewsLoader<?> loader, int httpCode, int dataCode, String message) {
        this.loader = loader;
        this.httpCode = httpCode;
        this.dataCode = dataCode;
        this.message = message;
    }

    @Override
    public final void run() {
        loader.getCallback().onError(dataCode);
        loader.completed = true;
    }
}
