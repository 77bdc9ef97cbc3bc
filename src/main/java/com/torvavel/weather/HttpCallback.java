/*
 * Turns an HTTP result into work posted to the ApiClient's main handler. A 2xx response has its
 * body read into a string on the calling thread, and that string is posted with the listener.
 * Other statuses post the response itself. A failure prints the stack trace and posts a
 * DispatchRunnable3 built with the listener and 3.
 */
package com.torvavel.weather;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class HttpCallback implements ResultCallback12 {
    public final ApiClient handler;
    public final LoadCallback listener;

    public HttpCallback(ApiClient apiClient, LoadCallback listener) {
        this.handler = apiClient;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(IntTripleList response) throws IOException {
        LoadCallback listener = this.listener;
        int statusCode = response.statusCode;

        ApiClient apiClient = handler;

        if (!(200 <= statusCode && statusCode <= 299)) {
            apiClient.mainHandler.post(new PostedAction(response, listener));
        } else {
            InputStream body = (InputStream) response.body;
            BufferedReader reader = new BufferedReader(new InputStreamReader(body));

            StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops line terminators and they are not added back, so a body with lines
            // "a" and "b" arrives as "ab".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            String responseBody = builder.toString();
            apiClient.mainHandler.post(new TaskRunnable(4, listener, responseBody));
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        e.printStackTrace();
        handler.mainHandler.post(new DispatchRunnable3(listener, 3));
    }
}
