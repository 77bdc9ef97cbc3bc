/*
 * Provides EMPTY, a distinct Object instance meaningful only by identity.
 */
package com.torvavel.weather;

public final class Sentinel {

    public static final Object EMPTY = new Object() {
    };

}
