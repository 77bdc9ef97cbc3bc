package com.torvavel.weather;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

public abstract class PreferenceHolder {
    public final CacheState storage;
    public final DataStores keyValueAdapter;
    public final LinkedHashMap cache;
    public final String preferenceName;
    public final LazyValue lazyPreferences;

    public PreferenceHolder() {
        this(0);
    }

    /** The SharedPreferences behind this holder, opened on first use. */
    public final SharedPreferences getPrefs() {
        return ((PreferencesWrapper) this.lazyPreferences.getValue()).preferences;
    }

    public String getPreferenceName() {
        return this.preferenceName;
    }

    /**
     * The int argument is unused. Preferences are created lazily on first access, not here, under
     * the fixed name kotpref.
     */
    public PreferenceHolder(int i) {
        CacheState cacheState = CacheState.DEFAULT;
        DataStores keyValueAdapter = DataStores.INSTANCE;
        this.storage = cacheState;
        this.keyValueAdapter = keyValueAdapter;
        this.cache = new LinkedHashMap<>();
        this.preferenceName = "kotpref";
        this.lazyPreferences = LazyFactory.lazy(new LazyProvider(this, 1));
    }
}
