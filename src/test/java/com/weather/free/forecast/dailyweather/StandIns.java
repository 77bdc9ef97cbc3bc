package com.weather.free.forecast.dailyweather;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvavel.weather.WeatherFileCache;
import com.torvavel.weather.WeatherManager;
import com.weather.stub.AppServer;
import com.weather.stub.NewsServer;
import com.weather.stub.WeatherServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;

/**
 * The weather, news and app-backend stand-ins on loopback, started once for all tests, and the
 * settings that point the app at them.
 */
public final class StandIns {
    public static WeatherServer weather;
    public static NewsServer news;
    public static AppServer backend;

    private StandIns() {
    }

    public static synchronized void start() throws IOException {
        if (weather != null) return;
        weather = new WeatherServer(Paths.get("stubs/data/weather"));
        weather.start(0);
        news = new NewsServer(Paths.get("stubs/data/news"));
        news.start(0);
        backend = new AppServer(Paths.get("stubs/data/app"));
        backend.start(0);
    }

    /**
     * Points the app at the stand-ins; call before the screens or receivers make requests. Like a
     * fresh install it also starts the weather client and its reply cache anew: both are fixed once
     * per JVM (the cache folder is the first test's, which Robolectric deletes after it; the client
     * keeps connections the stand-in closes when idle).
     */
    public static void pointAppAt(Context app) {
        WeatherFileCache.cacheDir.mkdirs();
        for (File file : WeatherFileCache.cacheDir.listFiles()) {
            if (file.isFile()) file.delete();
        }
        WeatherManager.INSTANCE = null;
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("weather_domain", weather.getBaseUrl())
                .putString("news_domain", news.getBaseUrl());
        backend.urls().forEach(settings::putString);
        settings.commit();
    }
}
