/*
 * Deletes the files of a database reported as corrupt. The handler first wraps the reported
 * database through the recovery registry in config. If the wrapped database is already closed, it
 * deletes only the file at its path. Otherwise it reads the list of attached databases, closes the
 * wrapper, and then deletes every attached file. When that list could not be read, it deletes the
 * main database path instead.
 */
package com.torvavel.weather;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {

    public final DatabaseHelpers.Factory factory;

    public final DatabaseLibrary.Registry config;

    public DatabaseCorruptionHandler(DatabaseHelpers.Factory switchToComputationWorkingSet, DatabaseLibrary.Registry tm) {
        this.factory = switchToComputationWorkingSet;
        this.config = tm;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        int marker = DatabaseLibrary.Companion.marker;
        NullChecks.checkNotNull(dbObj);

        RecoveredDatabase db = DatabaseLibrary.Companion.recovery.getWrappedDatabase(config, dbObj);
        factory.getClass();
        SQLiteDatabase sqLiteDatabase = db.database;
        if (!sqLiteDatabase.isOpen()) {
            String path = sqLiteDatabase.getPath();
            // With no path there is no file to delete, so the handler returns without doing
            // anything else.
            if (path != null) {
                DatabaseHelpers.Factory.deleteFile(path);
                return;
            }
            return;
        }
        // Stays null when getAttachedDbs throws, which makes the finally block fall back to
        // deleting only the main database path.
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                attachedDbs = sqLiteDatabase.getAttachedDbs();
            } catch (SQLiteException e) {
                attachedDbs = null;
            }
            try {
                db.close();
            } catch (IOException e) {
            }
        } finally {
            if (attachedDbs != null) {
                // Each pair holds an attached database's name and its file path; only the second
                // element, the path, is passed to deleteFile.
                for (Pair attachedDb : attachedDbs) {
                    Object second = attachedDb.second;
                    NullChecks.checkNotNullExpressionValue(second, "second");
                    DatabaseHelpers.Factory.deleteFile((String) second);
                }
            } else {
                String path = sqLiteDatabase.getPath();
                if (path != null) {
                    DatabaseHelpers.Factory.deleteFile(path);
                }
            }
        }
    }
}
