/*
 * Storage contract that loads TimeRecord entries for a long argument and saves a list.
 */
package com.torvavel.weather;

import java.util.List;

public interface EntryStore {
    List<TimeRecord> loadEntries(long j);

    void saveEntries(List<TimeRecord> list);
}
