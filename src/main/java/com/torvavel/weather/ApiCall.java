/*
 * Builds and sends one asynchronous HTTP request from an ApiRequest: a new OkHttpClient with the
 * given timeouts, the URL with params added as query parameters, the headers copied in, and a body
 * only for POST. The result reaches the given OkHttp callback on OkHttp's thread.
 */
package com.torvavel.weather;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends an ApiRequest through OkHttp: params go into the query, the body (if any) as text.
 */
public final class ApiCall {
    public final ApiRequest request;
    public final long readTimeoutMillis;
    public final long connectTimeoutMillis;

    public ApiCall(ApiRequest request, long readTimeoutMillis, long connectTimeoutMillis) {
        this.request = request;
        this.readTimeoutMillis = readTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    public final void enqueue(Callback callback) {
        // A client is built for each call, so these two timeouts apply only to this request.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .build();
        // HttpUrl.get throws IllegalArgumentException when url is not a well-formed http or https
        // URL.
        HttpUrl.Builder url = HttpUrl.get(request.url).newBuilder();
        if (request.params != null) {
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(url.build());
        if (request.headers != null) {
            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                // header replaces any value already set under the same name.
                builder.header(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        RequestBody body = null;
        // POST always gets a body: an empty form when body is null, otherwise the text sent as
        // plain UTF-8. Other methods keep a null body, which OkHttp requires for GET and HEAD.
        if ("POST".equals(request.method)) {
            body = request.body == null ? new FormBody.Builder().build()
                    : RequestBody.create(request.body, MediaType.parse("text/plain; charset=utf-8"));
        }
        builder.method(request.method, body);
        client.newCall(builder.build()).enqueue(callback);
    }
}
