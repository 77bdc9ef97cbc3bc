package com.torvavel.weather;

/** Stores and reads preference rows by key. */
public interface PreferenceSink {
    void insert(Preference preference);

    Long findLongByKey(String key);
}
