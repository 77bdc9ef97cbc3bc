/*
 * Runs on an SQLite connection as a Function1 and returns the count as an Integer.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/** Counts the EarthquakeData rows whose time is at or after since. */
public final class CountSinceTransaction implements Function1 {
    public final long since;

    public CountSinceTransaction(long since) {
        this.since = since;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM EarthquakeData WHERE time >= ?");
        try {
            // Parameter indexes are 1-based, so the single placeholder is index 1.
            statement.bindLong(1, since);
            // COUNT(*) yields one row, so step is normally true. The long count is narrowed to
            // int.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            // The finally block closes the statement even if binding or stepping throws.
            statement.close();
        }
    }
}
