package com.torvavel.weather;

import okhttp3.Response;

/** Delivers the data of a news request to its callback on the main thread. */
public final class SuccessRunnable implements Runnable {
    public final NewsLoader<?> loader;
    public final Response response;
    public final int dataCode;
    public final String message;
    public final Object data;

    public SuccessRunnable(NewsLoader<?> loader, Response response, int dataCode, String message, Object data) {
        this.loader = loader;
        this.response = response;
        this.dataCode = dataCode;
        this.message = message;
        this.data = data;
    }

    @Override
    public final void run() {
        loader.getCallback().onSuccess(data);
        loader.completed = true;
    }
}
