/*
 * Base listener whose onEvent does nothing with each SettingChange; subclasses can override it.
 */
package com.torvavel.weather;

public class DefaultListener {
    public void onEvent(SettingChange setting) {
    }
}
