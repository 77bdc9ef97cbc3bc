/*
 * Runnable that writes a server status and server id into every crash_timestamps row whose
 * timestamp column equals the stored timestamp. All values are captured at construction, so the
 * update can run later wherever the Runnable is posted. Any failure, including opening the
 * database, is caught and dropped, leaving the rows unchanged.
 */
package com.torvavel.weather;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CrashTimestampUpdater implements Runnable {

    public final CrashDatabaseHelper dbHelper;
    public final int serverStatus;
    public final String serverId;
    public final long timestamp;

    public CrashTimestampUpdater(CrashDatabaseHelper dbHelper, int serverStatus, String serverId, long timestamp) {
        this.dbHelper = dbHelper;
        this.serverStatus = serverStatus;
        this.serverId = serverId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int status = serverStatus;
        String id = serverId;
        long time = timestamp;
        SQLiteOpenHelper helper = dbHelper;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("server_status", Integer.valueOf(status));
            contentValues.put("server_id", id);
            // The timestamp is matched as its decimal string, for example 12345L becomes "12345";
            // if no row matches, nothing changes.
            writableDatabase.update("crash_timestamps", contentValues, "timestamp=?", new String[]{String.valueOf(time)});
        } catch (Throwable ignored) {
        }
    }
}
