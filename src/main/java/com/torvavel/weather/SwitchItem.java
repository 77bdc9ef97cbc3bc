package com.torvavel.weather;

/**
 * A switch row of the settings list: its title.
 */
public final class SwitchItem {
    public final int text;

    public SwitchItem(int text) {
        this.text = text;
    }
}
