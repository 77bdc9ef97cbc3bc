/*
 * Holds one shared instance and a global enabled flag that starts false.
 */
package com.torvavel.weather;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public static boolean enabled = false;
}
