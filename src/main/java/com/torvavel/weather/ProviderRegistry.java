/*
 * Keeps an ordered list of type-to-ViewFactory entries and looks up a factory by class while
 * holding the registry's lock.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class ProviderRegistry {
    public final ArrayList providers = new ArrayList<>();

    public static final class Entry<T> {

        public final Class<T> type;
        public final ViewFactory<T> provider;

        public Entry(Class<T> cls, ViewFactory<T> viewFactory) {
            this.type = cls;
            this.provider = viewFactory;
        }
    }

    public final synchronized <Z> ViewFactory<Z> getProvider(Class<Z> cls) {

        ArrayList list = this.providers;
        int count = list.size();

        for (int i = 0; i < count; ++i) {
            ProviderRegistry.Entry entry = (ProviderRegistry.Entry) list.get(i);
            // The first match wins, and supertypes match too: with entries for Object then String,
            // asking for String returns the Object factory. When nothing matches, the result is
            // null.
            if (entry.type.isAssignableFrom(cls)) {
                return entry.provider;
            }
        }
        return null;
    }

}
