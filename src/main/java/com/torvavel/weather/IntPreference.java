package com.torvavel.weather;

import android.content.SharedPreferences;

/**
 * Integer preference under a fixed key. Reads fall back to defaultValue when the key is absent.
 */
public final class IntPreference extends PrefAccessor<Integer> {
    public final int defaultValue;
    public final String key;
    public final boolean commit;

    public IntPreference(int defaultValue, String key, boolean commit) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.commit = commit;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final Object getValue(PreferenceHolder preference, PrefProperty property) {
        NullChecks.checkNotNullParameter(property, "property");
        NullChecks.checkNotNullParameter(preference, "preference");
        String key = resolveKey();
        // getInt throws ClassCastException if the key holds a non-int value.
        return Integer.valueOf(preference.getPrefs().getInt(key, this.defaultValue));
    }

    @Override
    public final void setValue(PreferenceHolder preference, PrefProperty property, Object value) {
        // The value must be a Number, and it is cast before the parameter checks run.
        int intValue = ((Number) value).intValue();
        NullChecks.checkNotNullParameter(property, "property");
        NullChecks.checkNotNullParameter(preference, "preference");
        SharedPreferences.Editor edit = preference.getPrefs().edit();
        String key = resolveKey();
        SharedPreferences.Editor putInt = edit.putInt(key, intValue);
        NullChecks.checkNotNullExpressionValue(putInt, "putInt(...)");
        // The commit flag given at construction is passed along with the edit.
        EditorCommitter.commit(putInt, this.commit);
    }
}
