/*
 * Holds a registry factory and an initially empty map of bindings; the inner Binding class
 * implements MarkerInterface7 but declares nothing.
 */
package com.torvavel.weather;

import java.util.HashMap;

public final class ListenerRegistry {
    public final RegistryFactory.Factory factory;
    public final HashMap bindings = new HashMap();

    public ListenerRegistry(RegistryFactory.Factory registry) {
        this.factory = registry;
    }

    public final class Binding implements MarkerInterface7 {

    }
}
