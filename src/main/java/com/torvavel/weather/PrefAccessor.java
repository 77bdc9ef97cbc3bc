package com.torvavel.weather;

/** A preference delegate (kotpref's AbstractPref): reads and writes one key of a {@link PreferenceHolder}. */
public abstract class PrefAccessor<T> {
    public abstract String getKey();

    /** The name of the property this delegate is bound to; the key when none is given. */
    public String propertyName;

    /** The key the value is stored under. */
    public final String getPreferenceKey() {
        String key = getKey();
        return key != null ? key : propertyName;
    }

    /** Binds the delegate to its property (kotpref's provideDelegate). */
    public final PrefAccessor<T> bind(PreferenceHolder thisRef, PrefProperty property) {
        this.propertyName = ((PropertyRef<?>) property).name;
        return this;
    }

    public abstract Object getValue(PreferenceHolder thisRef, PrefProperty property);

    public abstract void setValue(PreferenceHolder thisRef, PrefProperty property, Object value);
}
