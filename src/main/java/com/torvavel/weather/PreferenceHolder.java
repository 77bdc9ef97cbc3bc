package com.torvavel.weather;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PreferenceHolder {
    public final LinkedHashMap cache;
    public final String preferenceName;
    public final Lazy lazyPreferences;

    public PreferenceHolder() {
        this(0);
    }

    /** The SharedPreferences behind this holder, opened on first use. */
    public final SharedPreferences getPrefs() {
        return ((PreferencesWrapper) this.lazyPreferences.getValue()).preferences;
    }

    /** kotpref's longPref() with its defaults: 0, the property's name as key, apply(). */
    public static PreferenceProperty longPreference(PreferenceHolder holder) {
        return new PreferenceProperty(0L, null, false);
    }

    /** kotpref's intPref() with its defaults: 0, the property's name as key, apply(). */
    public static IntPreference intPreference(PreferenceHolder holder) {
        return new IntPreference(0, null, false);
    }

    /** kotpref's stringPref(default, key); mask bit 2 means the key was left to its default. */
    public static StringPreferenceProperty stringPreference(PreferenceHolder holder, String defaultValue, String key, int mask) {
        return new StringPreferenceProperty(defaultValue, (mask & 2) != 0 ? null : key, false);
    }

    public String getPreferenceName() {
        return this.preferenceName;
    }

    /**
     * The int argument is unused. Preferences are created lazily on first access, not here, under
     * the fixed name kotpref.
     */
    public PreferenceHolder(int i) {
        this.cache = new LinkedHashMap<>();
        this.preferenceName = "kotpref";
        this.lazyPreferences = LazyKt.lazy(new LazyProvider(this, 1));
    }
}
