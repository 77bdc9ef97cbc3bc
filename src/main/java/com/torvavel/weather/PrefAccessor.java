package com.torvavel.weather;

/** A preference delegate (kotpref's AbstractPref): reads and writes one key of a {@link PreferenceHolder}. */
public abstract class PrefAccessor<T> {
    public abstract String getKey();

    /** The key the value is stored under. */
    public final String getPreferenceKey() {
        return getKey();
    }

    public abstract Object getValue(PreferenceHolder thisRef, PrefProperty property);

    public abstract void setValue(PreferenceHolder thisRef, PrefProperty property, Object value);
}
