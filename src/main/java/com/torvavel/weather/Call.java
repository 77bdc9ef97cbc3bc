/*
 * Cloneable request: enqueue with a callback, execute for an OkHttp Response, cancel, or check
 * whether it has run.
 */
package com.torvavel.weather;

import okhttp3.Response;

public interface Call extends Cloneable {

    void enqueue(NetworkCallback responseCallback);

    void cancel();

    Response execute();

    boolean isExecuted();

    interface Factory {
    }
}
