/*
 * NewsLoader for NewsPage results whose base parameters are the location and direction fields plus
 * a fixed ps value of 30.
 */
package com.torvavel.weather;

import java.util.TreeMap;

public final class ForecastQuery extends NewsLoader<NewsPage> {

    /**
     * Both are read each time createBaseParams runs; an unset field goes into the map as a null
     * value.
     */
    public String location, direction;

    public ForecastQuery(String url, kotlinx.serialization.DeserializationStrategy objectParser, okhttp3.OkHttpClient httpClient, LoadCallback3 callback) {
        super(url, objectParser, httpClient, callback);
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
