package com.torvavel.weather;

import java.util.TreeMap;

public final class HeaderMapRequest extends CoreClient<NewsPage> {
    public HeaderMapRequest(String str, Deserializer deserializer, HttpClient httpClient, LoadCallback loadCallback) {
        super(str, deserializer, httpClient, loadCallback);
    }

    /**
     * Returns a new empty map on each call, so this request adds no base parameters.
     */
    @Override // com.torvavel.weather.CoreClient
    public final TreeMap<String, String> createBaseParams() {
        return new TreeMap<>();
    }
}
