/*
 * Immutable pair of a name string and its SignDayType value.
 */
package com.torvavel.weather;

public final class NamedEntry {

    public final String name;
    public final SignDayType value;

    public NamedEntry(String str, SignDayType entryValue) {
        this.name = str;
        this.value = entryValue;
    }
}
