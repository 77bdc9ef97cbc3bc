/*
 * A single-method converter from a Provider2 to an object, plus a shared Defaults singleton whose
 * defaultMode is the empty PersistentHashMap.
 */
package com.torvavel.weather;

public interface ValueConverter {
    Defaults DEFAULTS = Defaults.INSTANCE;

    Object convert(Provider2 provider2);

    final class Defaults {
        public static final Defaults INSTANCE;
        public static final PersistentHashMap defaultMode;

        static  {
            INSTANCE = new Defaults();
            defaultMode = PersistentHashMap.EMPTY;
        }
    }
}
