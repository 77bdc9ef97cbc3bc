/*
 * Supplies one shared IntTriple instance through the INSTANCE field.
 */
package com.torvavel.weather;

public final class DefaultConfig extends IntTriple {
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
