/*
 * Binds one boolean SharedPreferences entry to a property: reads return the stored value or
 * defaultValue, and writes put the new value through an editor and pass it with useApply to
 * EditorCompat.applyOrCommit. The storage key comes from getPreferenceKey rather than directly
 * from the key field.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public final class BooleanPreference extends PrefAccessor<Boolean> {
    public final boolean defaultValue;
    public final String key;
    public final boolean useApply;

    public BooleanPreference(boolean defaultValue, String key, boolean useApply) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.useApply = useApply;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    /**
     * If the key is absent, getBoolean returns defaultValue; a non-boolean value stored under the
     * same key makes it throw ClassCastException.
     */
    @Override
    public final Object getValue(PreferenceHolder thisRef, PrefProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(thisRef, "preference");
        String key = getPreferenceKey();
        return thisRef.getPrefs().getBoolean(key, this.defaultValue);
    }

    @Override
    public final void setValue(PreferenceHolder receiver, PrefProperty property, Object value) {
        // Unboxing happens before the null checks, so a null value throws NullPointerException
        // here.
        boolean newValue = (Boolean) value;
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(receiver, "preference");
        SharedPreferences.Editor editor = receiver.getPrefs().edit();
        String key = getPreferenceKey();
        SharedPreferences.Editor putBoolean = editor.putBoolean(key, newValue);
        Intrinsics.checkNotNullExpressionValue(putBoolean, "putBoolean(...)");
        EditorCompat.applyOrCommit(putBoolean, this.useApply);
    }
}
