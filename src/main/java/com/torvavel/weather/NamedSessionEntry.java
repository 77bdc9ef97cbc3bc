package com.torvavel.weather;

/** A named EntryHolder, as AppContext.createSession builds it (NamedEntry is the sign calendar's). */
public final class NamedSessionEntry {

    public final String name;
    public final EntryHolder value;

    public NamedSessionEntry(String str, EntryHolder entryHolder) {
        this.name = str;
        this.value = entryHolder;
    }
}
