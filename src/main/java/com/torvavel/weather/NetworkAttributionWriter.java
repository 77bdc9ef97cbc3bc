/*
 * When run, inserts one row pairing a network id with a timestamp into the
 * crash_network_attributions table. Because it is a Runnable, the caller chooses the thread.
 */
package com.torvavel.weather;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NetworkAttributionWriter implements Runnable {
    public final DatabaseHelper dbHelper;
    public final String networkId;
    public final long timestamp;

    public NetworkAttributionWriter(long timestamp2, DatabaseHelper dbHelper2, String networkId2) {
        this.dbHelper = dbHelper2;
        this.networkId = networkId2;
        this.timestamp = timestamp2;
    }

    @Override
    public final void run() {
        // Any failure, including opening the database, is caught and ignored, so run never throws
        // and the row is simply not written.
        try {
            String networkId2 = this.networkId;
            long time = this.timestamp;
            SQLiteOpenHelper sQLiteOpenHelper = this.dbHelper;
            SQLiteDatabase writableDatabase = sQLiteOpenHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("network_id", networkId2);
            contentValues.put("timestamp", Long.valueOf(time));
            writableDatabase.insert("crash_network_attributions", null, contentValues);
        } catch (Throwable unused) {
        }
    }
}
