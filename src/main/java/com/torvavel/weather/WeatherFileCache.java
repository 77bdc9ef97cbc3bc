package com.torvavel.weather;

import com.google.gson.JsonObject;
import com.torvavel.forecast.WeatherApplication;

import java.io.File;

/**
 * One cached weather response. Files in cacheDir hold {"ts": save time in ms, "text": response},
 * which WeatherManager reads back while younger than ten minutes.
 */
public final class WeatherFileCache {
    public static final File cacheDir = WeatherApplication.instance.getCacheDir();
    public String content;
    public String cachedValue;

    /** The file form of a response: the text with the current time. */
    public static String encode(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("ts", System.currentTimeMillis());
        json.addProperty("text", text);
        return json.toString();
    }
}
