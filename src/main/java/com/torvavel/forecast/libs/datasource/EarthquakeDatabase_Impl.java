/*
 * Gives Room what it needs for EarthquakeDatabase: no auto-migrations, no auto-migration specs, no
 * type converters for EarthquakeDao, and an invalidation tracker that watches only the
 * EarthquakeData table. The open delegate and the DAO both receive this instance. The DAO is built
 * lazily, once, with double-checked locking on the database object. onOpen must receive the opened
 * connection so the tracker can start observing it.
 */
package com.torvavel.forecast.libs.datasource;

import androidx.room.InvalidationTracker;

import com.torvavel.weather.EarthquakeDaoImpl;
import com.torvavel.weather.EarthquakeDatabaseDelegate;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import com.torvavel.weather.EarthquakeDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EarthquakeDatabase_Impl extends EarthquakeDatabase {
    /**
     * Volatile so that the unlocked fast-path read in earthquakeDao sees a fully built DAO.
     */
    public volatile EarthquakeDaoImpl daoInstance;

    @Override
    public final List createAutoMigrations(Map linkedHashMap) {
        return new ArrayList<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(EarthquakeDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views, so only EarthquakeData changes
        // are tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "EarthquakeData");
    }

    @Override
    public final EarthquakeDao earthquakeDao() {
        EarthquakeDaoImpl earthquakeDao;
        // Fast path without locking; the second check inside the lock stops two threads from both
        // creating a DAO.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new EarthquakeDaoImpl(this);
            }
            earthquakeDao = this.daoInstance;
        }
        return earthquakeDao;
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new EarthquakeDatabaseDelegate(this);
    }

    @Override
    public final void clearAllTables() {
        // Clears EarthquakeData, the only table this database names.
        performClear(false, "EarthquakeData");
    }

    public final void onOpen(SQLiteConnection connection) {
        // Hooks the invalidation tracker to the newly opened connection.
        internalInitInvalidationTracker(connection);
    }
}
