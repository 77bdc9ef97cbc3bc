package com.torvavel.weather;

import com.torvavel.forecast.libs.datasource.EarthquakeDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class EarthquakeDatabaseDelegate extends BaseLifecycleHandler {
    public final EarthquakeDatabase_Impl database;

    public EarthquakeDatabaseDelegate(EarthquakeDatabase_Impl database) {
        // Schema version 1; the first hash is the one onCreate stores, so both must be kept in
        // step when the table changes.
        super(1, "de5938597ddb391a1db80c8fe9158558", "481dc1f9a277acb4b2c43bf82fa4ec7c");
        this.database = database;
    }

    @Override
    public final void onCreate(Database db) {
        // The columns here must match the map built in prepare, or validation reports a mismatch.
        WeatherUtils2.executeSql(db, "CREATE TABLE IF NOT EXISTS `EarthquakeData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataId` TEXT NOT NULL, `mag` REAL NOT NULL, `place` TEXT NOT NULL, `time` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `depth` REAL NOT NULL)");
        WeatherUtils2.executeSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row.
        WeatherUtils2.executeSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de5938597ddb391a1db80c8fe9158558')");
    }

    @Override
    public final void onStart(Database db) {
        this.database.onOpen(db);
    }

    @Override
    public final void onCancel(Database db) {
    }

    @Override
    public final void onFailure(Database db) {
    }

    @Override
    public final void onSuccess(Database db) {
        // Drops only EarthquakeData; room_master_table is left in place.
        WeatherUtils2.executeSql(db, "DROP TABLE IF EXISTS `EarthquakeData`");
    }

    @Override
    public final void onFinish(Database db) {
        FontProvider.dropFtsSyncTriggers(db);
    }

    /**
     * Compares the live EarthquakeData schema with the expected one; a mismatch returns false plus
     * both descriptions for the error message.
     */
    @Override
    public final BaseLifecycleHandler.Result prepare(Database db) {
        HashMap hashMap = new HashMap(8);
        // The first argument is 1 only for id, the primary key declared in onCreate.
        hashMap.put("id", new TableInfo.Column(1, "id", "INTEGER", null, true, 1));
        hashMap.put("dataId", new TableInfo.Column(0, "dataId", "TEXT", null, true, 1));
        hashMap.put("mag", new TableInfo.Column(0, "mag", "REAL", null, true, 1));
        hashMap.put("place", new TableInfo.Column(0, "place", "TEXT", null, true, 1));
        hashMap.put("time", new TableInfo.Column(0, "time", "INTEGER", null, true, 1));
        hashMap.put("longitude", new TableInfo.Column(0, "longitude", "REAL", null, true, 1));
        hashMap.put("latitude", new TableInfo.Column(0, "latitude", "REAL", null, true, 1));
        hashMap.put("depth", new TableInfo.Column(0, "depth", "REAL", null, true, 1));
        // No foreign keys or indices are expected, hence the empty sets.
        TableInfo expected = new TableInfo("EarthquakeData", hashMap, new HashSet(0), new HashSet(0));
        TableInfo found = TableInfo.TableInfoReader.read(db, "EarthquakeData");
        if (expected.equals(found)) {
            return new BaseLifecycleHandler.Result(true, null);
        }
        return new BaseLifecycleHandler.Result(false, "EarthquakeData(com.torvavel.forecast.libs.data.EarthquakeData).\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
