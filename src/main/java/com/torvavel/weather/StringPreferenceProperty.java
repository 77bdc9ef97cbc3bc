/*
 * Property delegate that stores a String in SharedPreferences under a fixed key, returns a default
 * when the key is absent, and writes through an editor with a flag controlling how the edit is
 * saved.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public final class StringPreferenceProperty extends PrefAccessor<String> {
    public final String defaultValue;
    public final String key;
    public final boolean applyAsync;

    public StringPreferenceProperty(String str, String str2, boolean z) {
        this.defaultValue = str;
        this.key = str2;
        this.applyAsync = z;
    }

    @Override // com.torvavel.weather.PrefAccessor
    public final String getKey() {
        return this.key;
    }

    @Override // com.torvavel.weather.PrefAccessor
    public final Object getValue(PreferenceHolder preferenceStore, PrefProperty prefProperty) {
        Intrinsics.checkNotNullParameter(prefProperty, "property");
        Intrinsics.checkNotNullParameter(preferenceStore, "preference");
        String key = getPreferenceKey();
        // If the key is absent and defaultValue is null, the lookup returns null and the method
        // throws instead of returning it.
        String string = preferenceStore.getPrefs().getString(key, this.defaultValue);
        if (string != null) {
            return string;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override // com.torvavel.weather.PrefAccessor
    public final void setValue(PreferenceHolder preferenceStore, PrefProperty prefProperty, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(prefProperty, "property");
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(preferenceStore, "preference");
        SharedPreferences.Editor edit = preferenceStore.getPrefs().edit();
        String key = getPreferenceKey();
        // The edit contains only this key; applyAsync is passed to EditorCompat.applyOrCommit
        // together with the editor.
        EditorCompat.applyOrCommit(edit.putString(key, str), this.applyAsync);
    }
}
