/*
 * Exposes one shared instance through INSTANCE; all behavior comes from BaseSingleton.
 */
package com.torvavel.weather;

public final class DefaultDetailsHolder extends BaseSingleton<Object> {
    public static final DefaultDetailsHolder INSTANCE = new DefaultDetailsHolder();
}
