/*
 * Storage contract for Event4 entries: single-entry add, update and remove, lookup by id, a count,
 * and a LiveData view for observers.
 */
package com.torvavel.weather;

public interface EntryStore2 {
    void addEntry(Event4 note);

    androidx.lifecycle.LiveData getLoader();

    Event4 getEntry();

    void removeEntry(Event4 note);

    Event4 getEntryById(Long id);

    long size();

    void updateEntry(Event4 note);
}
