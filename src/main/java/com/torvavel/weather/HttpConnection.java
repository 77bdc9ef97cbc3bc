/*
 * Wraps one opened HttpURLConnection in a final field so it can be passed around as a single
 * object.
 */
package com.torvavel.weather;

import java.net.HttpURLConnection;

/**
 * An opened HTTP connection (FontProvider.openConnection).
 */
public final class HttpConnection {
    public final HttpURLConnection connection;

    public HttpConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
