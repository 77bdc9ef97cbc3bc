package com.torvavel.weather;

import com.torvavel.forecast.libs.datasource.EarthquakeDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class EarthquakeDaoImpl implements EarthquakeDao {
    public final EarthquakeDatabase_Impl __db;
    public final EarthquakeDataInsertAdapter __insertAdapterOfEarthquakeData;

    public EarthquakeDaoImpl(EarthquakeDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfEarthquakeData = new EarthquakeDataInsertAdapter();
    }

    @Override
    public final void insertAll(ArrayList list) {
        InsertAllTransaction transaction = new InsertAllTransaction(this, list);
        // Writes pass (false, true) here; getAll and getSince pass (true, false).
        FontProvider.runInTransaction(this.__db, false, true, transaction);
    }

    @Override
    public final int countSince(long since) {
        CountSinceTransaction sql = new CountSinceTransaction(since);
        // countSince uses the write flags, not the read ones. A null result would throw when
        // unboxed to int.
        return (Integer) FontProvider.runInTransaction(this.__db, false, true, sql);
    }

    @Override
    public final List<EarthquakeData> getAll() {
        GetAllTransaction sql = new GetAllTransaction(0);
        return (List) FontProvider.runInTransaction(this.__db, true, false, sql);
    }

    @Override
    public final List<EarthquakeData> getSince(long since) {
        GetSinceTransaction sql = new GetSinceTransaction(since);
        return (List) FontProvider.runInTransaction(this.__db, true, false, sql);
    }

    @Override
    public final void deleteAll() {
        CacheActionFunction action = new CacheActionFunction(0);
        FontProvider.runInTransaction(this.__db, false, true, action);
    }
}
