package com.torvavel.weather;

import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;
import java.util.List;

/**
 * The AlertTopNewsDao of a NewsDatabase: reads and writes the AlertTopNewsData rows through that
 * database's AlertTopNewsDaoImpl.
 */
public final class NewsDatabaseWrapper implements AlertTopNewsDao {
    public final AlertTopNewsDaoImpl store;

    public NewsDatabaseWrapper(NewsDatabase_Impl database) {
        this.store = new AlertTopNewsDaoImpl(database);
    }

    @Override
    public final List<TimeRecord> loadAlerts(long j) {
        return this.store.loadEntries(j);
    }

    @Override
    public final void insertAll(List<TimeRecord> list) {
        this.store.saveEntries(list);
    }
}
