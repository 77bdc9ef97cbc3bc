/*
 * Stores one long in the holder's SharedPreferences under getPreferenceKey(), which is the
 * explicit key or, when that is null, the property name set by bind. getValue reads that key, and
 * setValue unboxes the value and writes it through an editor.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

/**
 * Long preference (kotpref's LongPref). Reads fall back to defaultValue when the key is absent.
 */
public final class PreferenceProperty extends PrefAccessor<Long> {
    public final long defaultValue;
    public final String key;
    public final boolean commit;

    public PreferenceProperty(long defaultValue, String key, boolean commit) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.commit = commit;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final Object getValue(PreferenceHolder thisRef, PrefProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(thisRef, "preference");
        // When key is null, this key comes from bind, so bind must run before the first read or
        // write.
        return thisRef.getPrefs().getLong(getPreferenceKey(), this.defaultValue);
    }

    @Override
    public final void setValue(PreferenceHolder thisRef, PrefProperty property, Object value) {
        // Unboxing comes first, so a null value throws NullPointerException before the parameter
        // checks run.
        long longValue = ((Number) value).longValue();
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(thisRef, "preference");
        SharedPreferences.Editor putLong = thisRef.getPrefs().edit().putLong(getPreferenceKey(), longValue);
        // The commit flag is handed on with the editor.
        EditorCompat.applyOrCommit(putLong, this.commit);
    }
}
