/*
 * Property delegate that stores an int in the holder's SharedPreferences under getPreferenceKey(),
 * returning defaultValue when nothing is stored. setValue hands the editor and the commit flag to
 * EditorCompat.applyOrCommit.
 */
package com.torvavel.weather;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");
        String key = getPreferenceKey();
        return Integer.valueOf(preference.getPrefs().getInt(key, this.defaultValue));
    }

    @Override
    public final void setValue(PreferenceHolder preference, PrefProperty property, Object value) {
        // Any Number is accepted and narrowed with intValue, so a Long of 5 stores 5.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(preference, "preference");
        SharedPreferences.Editor edit = preference.getPrefs().edit();
        String key = getPreferenceKey();
        SharedPreferences.Editor putInt = edit.putInt(key, intValue);
        Intrinsics.checkNotNullExpressionValue(putInt, "putInt(...)");
        EditorCompat.applyOrCommit(putInt, this.commit);
    }
}
