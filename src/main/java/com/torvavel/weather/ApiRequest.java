package com.torvavel.weather;

import java.util.HashMap;

/**
 * One request to the app backend: url and method, headers, form params and a text body.
 */
public final class ApiRequest {
    public final String url;
    public final String method;
    public final HashMap<String, String> headers;
    public final HashMap<String, String> params;
    public final String body;

    public ApiRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers;
        this.params = builder.params;
        this.body = builder.body;
    }

    public static final class Builder {
        public String url;
        public String method = "GET";
        public HashMap<String, String> headers = new HashMap<>();
        public HashMap<String, String> params = new HashMap<>();
        public String body;
    }
}
