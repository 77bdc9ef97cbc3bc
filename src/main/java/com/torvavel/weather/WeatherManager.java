/*
 * Serves weather API responses for a url, first from a per-url file cache and otherwise over a
 * shared OkHttp client. getInstance lazily builds the single instance, whose constructor
 * configures the client. fetchWeather derives a cache file name from the url, then reads and
 * parses that file. It posts fresh cached text to the callback, and only on a miss enqueues a GET
 * whose WeatherApiCallback receives the same cache key.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class WeatherManager {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile WeatherManager INSTANCE;
    public final OkHttpClient client;

    public WeatherManager() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30L, unit);
        clientBuilder.readTimeout(30L, unit);
        clientBuilder.writeTimeout(30L, unit);
        // A failed connection is not retried by the client itself; the 30 second limits above
        // apply to connect, read and write separately.
        clientBuilder.retryOnConnectionFailure(false);
        client = clientBuilder.build();
        Dispatcher dispatcher = client.dispatcher();
        // Sets the limit under the dispatcher lock, then starts queued calls that now fit.
        dispatcher.setMaxRequests(10);
    }

    public static WeatherManager getInstance() {
        if (INSTANCE == null) {
            synchronized (WeatherManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WeatherManager();
                }
            }
        }
        return INSTANCE;
    }

    public final void fetchWeather(StringCallback callback, String url) {
        // Urls without an http prefix return at once, and the callback is never called.
        if (!url.startsWith("http")) {
            return;
        }
        String cachedText = "";
        // The cache file is named after the url without its base address and the ts and c parameters
        String cacheKey = url.replace(DensityUtil.getWeatherDomain(), "").replaceAll("&?ts=\\d+", "")
                .replaceAll("&?c=[0-9a-z]+", "");
        WeatherFileCache fileCache = new WeatherFileCache();
        fileCache.cachedValue = null;
        StringBuilder content = new StringBuilder();
        Reader reader = null;
        BufferedReader bufferedReader = null;
        try {
            // A missing or unreadable file is printed and leaves content empty; the lines that are
            // read are joined without separators.
            reader = new FileReader(new File(WeatherFileCache.cacheDir, cacheKey));
            bufferedReader = new BufferedReader(reader);
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                content.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        JsonObject cachedJson = (JsonObject) FileUtils.fromJson(content.toString(), JsonObject.class);
        if (cachedJson != null) {
            long savedAt = 0L;
            try {
                // A missing or non-numeric ts leaves savedAt at 0, which counts as stale.
                savedAt = cachedJson.get("ts").getAsLong();
            } catch (Exception e) {
            }
            // A cached response is used only while it is younger than ten minutes
            if (savedAt != 0L && System.currentTimeMillis() - savedAt < 600000L) {
                try {
                    // If ts is fresh but text is missing, cachedText stays empty and the request
                    // goes to the network.
                    cachedText = cachedJson.get("text").getAsString();
                } catch (Exception e) {
                }
            } else {
                cachedText = null;
            }
        } else {
            cachedText = null;
        }
        if (!TextUtils.isEmpty(cachedText)) {
            AlertIconMapper.post(new CallbackTask(0, callback, cachedText));
            return;
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.method("GET", null);
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        // The analytics event is logged for each network request and not for cache hits.
        Analytics.parseMap("weather_api_request", 3, null, null);
        OkHttpClient client = this.client;
        client.newCall(request).enqueue(new WeatherApiCallback(callback, cacheKey));
    }
}
