/*
 * Holds one shared AdConfigDefaults, built with argument 0 when the class loads.
 */
package com.torvavel.weather;

public final class DefaultConfigHolder {
    public static final AdConfigDefaults defaultConfig = new AdConfigDefaults(0);
}
