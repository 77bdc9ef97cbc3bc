/*
 * Removes one SDK name from the comma-separated pending_sdks list stored for a crash timestamp in
 * the crash_timestamps table. Once that list has been written back empty, it notifies the
 * recorder. Every failure in the read, the write or the callback is caught, so run never throws.
 */
package com.torvavel.weather;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.varbto.utils.crash.LoggingCrashRecorder;

import java.util.ArrayList;
import java.util.List;

public final class PendingSdkCleaner implements Runnable {
    public final CrashDbHelper helper;
    public final long timestamp;
    public final String sdkName;
    public final CallbackForwarder recorder;

    public PendingSdkCleaner(CrashDbHelper helper, long timestamp, String sdkName, CallbackForwarder recorder) {
        this.helper = helper;
        this.timestamp = timestamp;
        this.sdkName = sdkName;
        this.recorder = recorder;
    }

    @Override
    public void run() {
        List<String> remaining;
        long targetTimestamp = this.timestamp;
        String targetSdk = this.sdkName;
        CrashDbHelper sdkChecker = this.helper;

        // Stays null when the query fails, finds no row or reads a null column. In that case the
        // second step returns without writing or notifying.
        String ignoredSdks = null;
        try {
            SQLiteDatabase db = sdkChecker.getReadableDatabase();
            String[] selectionArgs = new String[]{String.valueOf(targetTimestamp)};
            Cursor cursor = db.rawQuery("SELECT pending_sdks FROM crash_timestamps WHERE timestamp=?", selectionArgs);
            String value = null;
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0);
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            cursor.close();
            ignoredSdks = value;
        } catch (Throwable e) {
        }

        try {
            // An empty stored list also returns early, so a crash with nothing pending never
            // reaches the recorder.
            if (ignoredSdks != null && !ignoredSdks.isEmpty()) {
                remaining = new ArrayList<String>();
                // Every entry equal to sdkName is dropped, duplicates included. For example,
                // "a,b,c" with sdkName "b" is rewritten as "a,c" and returns, while a lone "b" is
                // rewritten as an empty string and falls through to the notification.
                for (String s : ignoredSdks.split(",")) {
                    if (!s.equals(targetSdk)) {
                        remaining.add(s);
                    }
                }

                SQLiteDatabase db2 = sdkChecker.getWritableDatabase();
                ContentValues cv = new ContentValues();
                cv.put("pending_sdks", TextUtils.join(",", remaining));
                String whereClause = "timestamp=?";
                String[] whereArgs = new String[1];
                whereArgs[0] = String.valueOf(targetTimestamp);
                db2.update("crash_timestamps", cv, whereClause, whereArgs);
                // If the update throws, the catch below returns as well, so the recorder is only
                // told once the update call has returned without error.
                if (!remaining.isEmpty()) {
                    return;
                }
            } else {
                return;
            }
        } catch (Throwable th) {
            return;
        }

        // Every SDK has handled this crash
        CallbackForwarder callbackForwarder = this.recorder;
        // A null recorder means no notification. Its target is cast to LoggingCrashRecorder, and
        // any error from the cast or the callback is ignored.
        if (callbackForwarder != null) {
            try {
                ((LoggingCrashRecorder) callbackForwarder.target).onPendingSdksCleared(targetTimestamp);
            } catch (Throwable th) {
            }
        }
    }
}
