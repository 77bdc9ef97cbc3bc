package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.OkHttpClient;

/** The news of the followed sources, a page of 30 from the given location in the given direction. */
public final class FollowedListRequest extends NewsLoader<NewsPage> {
    public String location, direction;

    public FollowedListRequest(String url, DeserializationStrategy deserializer, OkHttpClient httpClient, LoadCallback3 callback) {
        super(url, deserializer, httpClient, callback);
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("location", location);
        params.put("direction", direction);
        params.put("ps", "30");
        return params;
    }
}
