/*
 * Builds SQLite cursors while passing each query's program wrapper to an observer. Every newCursor
 * call wraps the SQLiteQuery in a FrameworkSQLiteProgram and hands it to the NamedTarget through
 * setListener. It then returns a plain SQLiteCursor over the driver, SQL and query.
 */
package com.torvavel.weather;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class CursorFactory implements CursorFactoryFunction {
    public final NamedTarget observer;

    @Override
    public final Object newCursor(Object databaseObject, Object driverObject, Object sqlObject, Object queryObject) {
        SQLiteDatabase database = (SQLiteDatabase) databaseObject;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) driverObject;
        String sql = (String) sqlObject;
        SQLiteQuery query = (SQLiteQuery) queryObject;
        FrameworkSQLiteProgram listener = new FrameworkSQLiteProgram(query);
        observer.setListener(listener);
        return new SQLiteCursor(driver, sql, query);
    }

    public CursorFactory(NamedTarget observer) {
        this.observer = observer;
    }
}
