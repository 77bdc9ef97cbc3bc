/*
 * Exposes one shared PreferenceStore built with 5; loading the class also touches several
 * collection constants and constructors.
 */
package com.torvavel.weather;

public final class CollectionStatics {
    public static final PreferenceStore CACHE = new PreferenceStore(5);

    static {
        Object placeholder = SharedObjects.PLACEHOLDER;
        new GrowableList(16);
        long[] emptyGroup = ScatterMapKt.EMPTY_GROUP;
        new SwissHashMap();
    }
}
