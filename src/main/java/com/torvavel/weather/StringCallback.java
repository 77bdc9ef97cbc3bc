package com.torvavel.weather;

/** Callback of a weather request: the response body on success, or the failure; subclasses override what they handle. */
public abstract class StringCallback {
    /** Whether the debug log is on. */
    public static boolean enabled;

    /** Called with the response body. */
    public void bindString(String body) {
    }

    /** Called when the request failed. */
    public void clearBindings() {
    }

    /** Called when the request was cancelled. */
    public void onStop() {
    }
}
