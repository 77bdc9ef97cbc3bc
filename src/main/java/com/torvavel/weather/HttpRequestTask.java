/*
 * Builds and runs one HTTP request from a RequestData. openConnection2 adds the query parameters
 * to the URL, sets timeouts, method and headers, and writes any body before returning the
 * connection. enqueue runs the work on a new single-thread executor that is shut down right after
 * the task is submitted.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HttpRequestTask {
    public final long readTimeout;
    public final long connectTimeout;
    public final RequestData request;

    public HttpRequestTask(RequestData requestData, long readTimeout, long connectTimeout) {
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
        this.request = requestData;
    }

    public final HttpURLConnection openConnection2() throws IOException {
        RequestData requestData = this.request;
        HashMap<String, String> params = requestData.params;
        String url2 = requestData.url;
        // Parameters go in HashMap iteration order, the first after ? and the rest after &. Each
        // is passed to QueryParams.appendParam with "=" as the separator argument.
        if (params != null && !params.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder(url2);
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String paramKey = (String) entry.getKey();
                String paramValue = (String) entry.getValue();

                if (first) {
                    stringBuilder.append("?");
                    first = false;
                } else {
                    stringBuilder.append("&");
                }

                QueryParams.appendParam(stringBuilder, paramKey, "=", paramValue);
            }
            url2 = stringBuilder.toString();
        }

        URL url = new URL(url2);
        URLConnection connection = url.openConnection();
        HttpURLConnection httpConnection = (HttpURLConnection) connection;

        // HttpURLConnection takes these timeouts in milliseconds as an int, so the long values are
        // narrowed by the cast.
        httpConnection.setConnectTimeout((int) this.connectTimeout);
        httpConnection.setReadTimeout((int) this.readTimeout);
        httpConnection.setUseCaches(false);
        httpConnection.setDoInput(true);
        httpConnection.setDoOutput(true);

        httpConnection.setRequestMethod(this.request.method);

        HashMap<String, String> headers = this.request.headers;
        // Headers are set here, before the output stream is opened, because setting a request
        // property once the connection has started throws IllegalStateException.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String headerName = (String) entry.getKey();
                String headerValue = (String) entry.getValue();
                httpConnection.setRequestProperty(headerName, headerValue);
            }
        }

        String body = this.request.body;
        // TextUtils.isEmpty treats null and "" alike, so no output stream is opened for either. A
        // body is sent as UTF-8 bytes.
        if (!TextUtils.isEmpty(body)) {
            OutputStream outputStream = httpConnection.getOutputStream();
            byte[] bodyBytes = body.getBytes(StandardCharsets.UTF_8);
            outputStream.write(bodyBytes);
            outputStream.flush();
            outputStream.close();
        }

        return httpConnection;
    }

    public final void enqueue(ResultCallback12 callback) {
        EnqueueTask task = new EnqueueTask(4, this, callback);
        // One core and one max thread with a one-slot queue. Each call builds its own pool, so
        // requests from separate calls can run at the same time.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(1));
        executor.submit(task);
        // Let the worker thread end once the single request has run.
        executor.shutdown();
    }
}
