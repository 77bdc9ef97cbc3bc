/*
 * Room open delegate for a database with one EarthquakeData table at schema version 1. Room calls
 * createAllTables on a fresh file and dropAllTables on a destructive migration. It calls
 * onPreMigrate before migrating and onValidateSchema to compare the stored table with the expected
 * columns. onOpen passes the connection on to the database instance.
 */
package com.torvavel.weather;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import com.torvavel.forecast.libs.datasource.EarthquakeDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class EarthquakeDatabaseDelegate extends RoomOpenDelegate {
    public final EarthquakeDatabase_Impl database;

    public EarthquakeDatabaseDelegate(EarthquakeDatabase_Impl database) {
        // The arguments are the schema version, the identity hash and the legacy hash. The
        // identity hash must equal the one written to room_master_table in createAllTables.
        super(1, "de5938597ddb391a1db80c8fe9158558", "48672e9eba7e9963c7af0aaf41e3edcc");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection db) {
        // id is AUTOINCREMENT, so deleted ids are not reused, and every other column is NOT NULL.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `EarthquakeData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dataId` TEXT NOT NULL, `mag` REAL NOT NULL, `place` TEXT NOT NULL, `time` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `depth` REAL NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room compares on open to detect a schema change.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de5938597ddb391a1db80c8fe9158558')");
    }

    @Override
    public final void onOpen(SQLiteConnection db) {
        this.database.onOpen(db);
    }

    @Override
    public final void onCreate(SQLiteConnection db) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection db) {
    }

    @Override
    public final void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `EarthquakeData`");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Each Column takes a name, a type, notNull, a primary key position (1 only for id, 0
        // elsewhere), a default value and a created-from code. The map is sized for the eight
        // columns.
        HashMap hashMap = new HashMap(8);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("dataId", new TableInfo.Column("dataId", "TEXT", true, 0, null, 1));
        hashMap.put("mag", new TableInfo.Column("mag", "REAL", true, 0, null, 1));
        hashMap.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, 1));
        hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        hashMap.put("depth", new TableInfo.Column("depth", "REAL", true, 0, null, 1));
        // The two empty sets mean that no foreign keys and no indices are expected.
        TableInfo expected = new TableInfo("EarthquakeData", hashMap, new HashSet(0), new HashSet(0));
        TableInfo found = TableInfo.read(db, "EarthquakeData");
        if (expected.equals(found)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // On a mismatch the message prints both schemas, so the differing column can be read off
        // directly.
        return new RoomOpenDelegate.ValidationResult(false, "EarthquakeData(com.torvavel.forecast.libs.data.EarthquakeData).\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
