package com.torvavel.weather;

/** Table of entries that PreferenceStore(5) keeps in its first slot. */
public final class EntryTable {
}
