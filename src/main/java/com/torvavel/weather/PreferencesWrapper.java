package com.torvavel.weather;

import android.content.SharedPreferences;

/** The SharedPreferences of one preference holder. */
public final class PreferencesWrapper {
    public final SharedPreferences preferences;

    public PreferencesWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
