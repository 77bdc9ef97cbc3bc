package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.OkHttpClient;

/** The news of one channel, after the given boundary id in the given direction. */
public final class NewsRequest extends NewsLoader<NewsPage> {
    public long channelId;
    public String category;
    public String region;

    public NewsRequest(String url, DeserializationStrategy deserializer, OkHttpClient httpClient, LoadCallback3 callback) {
        super(url, deserializer, httpClient, callback);
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        // Sorted by key: channel_id, direction, location, ps.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("channel_id", String.valueOf(channelId));
        params.put("location", category);
        params.put("direction", region);
        params.put("ps", "30");
        return params;
    }
}
