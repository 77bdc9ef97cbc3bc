/*
 * News loader for NewsPage results that starts every request from an empty set of base parameters.
 */
package com.torvavel.weather;

import java.util.TreeMap;

public final class HeaderMapRequest extends NewsLoader<NewsPage> {
    public HeaderMapRequest(String str, kotlinx.serialization.DeserializationStrategy deserializer, okhttp3.OkHttpClient httpClient, LoadCallback3 loadCallback) {
        super(str, deserializer, httpClient, loadCallback);
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        // A new empty TreeMap on each call, so no map is shared between requests and added keys
        // stay sorted.
        return new TreeMap<>();
    }
}
