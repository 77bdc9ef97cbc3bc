package com.torvavel.weather;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An unmodifiable map of values keyed by class.
 */
public final class ComponentRegistry {

    /**
     * Writes throw UnsupportedOperationException. Later builder changes do not show up here.
     */
    public final Map<Class<?>,Object> components;

    public ComponentRegistry(Builder builder) {
        // Keep a defensive copy of the internal collections.
       components = Collections.unmodifiableMap(new HashMap<Class<?>,Object>(
                builder.entries)
                );
    }

    /** Collects the entries for a {@link ComponentRegistry}. */
    public final static class Builder {

        /**
         * Raw map; keys are expected to be Class objects, but nothing checks that on put.
         */
        public final HashMap entries = new HashMap<>();

        public Builder() {
        }

    }

}
