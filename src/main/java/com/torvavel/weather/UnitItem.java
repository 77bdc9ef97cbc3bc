package com.torvavel.weather;

/**
 * A unit row of the settings list: its title and the labels of its choices.
 */
public final class UnitItem {
    public final int text;
    public final String[] options;

    public UnitItem(int text, String[] options) {
        this.text = text;
        this.options = options;
    }
}
