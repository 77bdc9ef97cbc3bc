/*
 * Runs earthquake cache reads and writes against the Room database by handing each operation to
 * DBUtil.performBlocking, which blocks the calling thread until the work is done. Writes pass
 * read-only false and in-transaction true. Reads pass read-only true and run without a
 * transaction.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.torvavel.forecast.libs.datasource.EarthquakeDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

public final class EarthquakeDaoImpl implements EarthquakeDao {
    public final EarthquakeDatabase_Impl __db;
    /**
     * Built once per DAO and shared by every insertAll call.
     */
    public final EarthquakeDataInsertAdapter __insertAdapterOfEarthquakeData;

    public EarthquakeDaoImpl(EarthquakeDatabase_Impl database) {
        this.__db = database;
        this.__insertAdapterOfEarthquakeData = new EarthquakeDataInsertAdapter();
    }

    @Override
    public final void insertAll(List list) {
        InsertAllTransaction transaction = new InsertAllTransaction(this, list);
        DBUtil.performBlocking(this.__db, false, true, transaction);
    }

    @Override
    public final int countSince(long since) {
        CountSinceTransaction sql = new CountSinceTransaction(since);
        // The block's result comes back boxed, so it is unboxed here to an int.
        return (Integer) DBUtil.performBlocking(this.__db, false, true, sql);
    }

    @Override
    public final List<EarthquakeData> getAll() {
        GetAllTransaction sql = new GetAllTransaction(0);
        return (List) DBUtil.performBlocking(this.__db, true, false, sql);
    }

    @Override
    public final List<EarthquakeData> getSince(long since) {
        GetSinceTransaction sql = new GetSinceTransaction(since);
        return (List) DBUtil.performBlocking(this.__db, true, false, sql);
    }

    @Override
    public final void deleteAll() {
        CacheActionFunction action = new CacheActionFunction(0);
        DBUtil.performBlocking(this.__db, false, true, action);
    }

    @Override
    public final void deleteBefore(long time) {
        DBUtil.performBlocking(this.__db, false, true, connection -> {
            // The comparison is strict, so a row whose time equals the argument is kept.
            SQLiteStatement statement = connection.prepare("DELETE FROM EarthquakeData WHERE time < ?");
            try {
                statement.bindLong(1, time);
                statement.step();
            } finally {
                statement.close();
            }
            // The block must return a value, and a delete has nothing to report.
            return null;
        });
    }
}
