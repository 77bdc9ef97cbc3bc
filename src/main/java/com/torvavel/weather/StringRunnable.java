package com.torvavel.weather;

/** Work on a string off the main thread; kind 1 uploads a push token. */
public final class StringRunnable implements Runnable {
    public final String value;
    public final int kind;

    public StringRunnable(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PushTokenManager.uploadToken(value);
    }
}
