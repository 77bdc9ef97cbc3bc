package com.torvavel.weather;

/** Holds the EntryContent of a NamedSessionEntry (AppContext.createSession). */
public final class EntryHolder {

    public final EntryContent content;

    public EntryHolder(EntryContent entryContent) {
        this.content = entryContent;
    }
}
