package com.torvavel.weather;

import java.util.TreeMap;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.OkHttpClient;

/** Asks the news server for a token; it sends no parameters of its own. */
public final class TokenRequest extends NewsLoader<TokenData> {
    public TokenRequest(String url, DeserializationStrategy deserializer, OkHttpClient httpClient, LoadCallback3 callback) {
        super(url, deserializer, httpClient, callback);
    }

    @Override
    public final TreeMap<String, String> createBaseParams() {
        return new TreeMap<>();
    }
}
