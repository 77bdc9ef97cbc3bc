/*
 * When run, inserts one row holding a timestamp, a pending SDK list and a source into the
 * anr_timestamps table, using the helper's writable database; it keeps no state beyond the four
 * values captured at construction.
 */
package com.torvavel.weather;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AnrTimestampWriter implements Runnable {
    public final AnrDatabaseHelper dbHelper;
    public final long timestamp;
    public final String pendingSdks;
    public final String source;

    public AnrTimestampWriter(AnrDatabaseHelper anrDatabaseHelper, long j, String str, String str2) {
        this.dbHelper = anrDatabaseHelper;
        this.timestamp = j;
        this.pendingSdks = str;
        this.source = str2;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        String pendingSdks = this.pendingSdks;
        String source = this.source;
        SQLiteOpenHelper dbHelper = this.dbHelper;
        // Any failure, including a failure to open the database, is dropped; insert itself reports
        // a failed row by returning -1 rather than throwing.
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("timestamp", Long.valueOf(timestamp));
            contentValues.put("pending_sdks", pendingSdks);
            contentValues.put("source", source);
            writableDatabase.insert("anr_timestamps", null, contentValues);
        } catch (Throwable th) {
        }
    }
}
