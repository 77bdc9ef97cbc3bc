/*
 * Holds one process-wide SharedPreferences for settings and bookkeeping. init stores the same
 * instance in both fields. Every reader and writer here goes through prefs, so init must run
 * first, or they throw NullPointerException. Each setter opens its own editor and calls apply,
 * which updates memory at once and writes to disk in the background.
 */
package com.torvavel.weather;

import android.content.SharedPreferences;

/**
 * The app's settings and ad/event bookkeeping. The application opens the preferences at start.
 * Setters taking the value first keep their callers' argument order.
 */
public final class PreferenceStore2 {
    public static final PreferenceStore2 INSTANCE = new PreferenceStore2();
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;

    /**
     * A second call replaces the instance for all later reads and writes.
     */
    public static void init(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        preferences = sharedPreferences;
    }

    /**
     * Per SharedPreferences, a value stored under key with another type throws ClassCastException
     * instead of returning defValue.
     */
    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public static void putLong(long value, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void saveTimestamp(long value, String key) {
        putLong(value, key);
    }

    public static void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void saveInt(int value, String key) {
        putInt(value, key);
    }

    public static void setInt(int value, String key) {
        putInt(value, key);
    }
}
