package com.torvavel.weather;

import java.util.LinkedHashSet;

/** Ids of the news items opened in the detail screen, oldest first. */
public final class HistoryStore {
    public static final HistoryStore instance = new HistoryStore();
    public final LinkedHashSet<Long> ids = new LinkedHashSet<>();

    public final synchronized void add(long id) {
        ids.remove(id);
        ids.add(id);
    }
}
