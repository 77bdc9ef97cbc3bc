/*
 * Runs on the connection it is invoked with. It prepares the unfiltered EarthquakeData query, lets
 * GetSinceTransaction.readRows turn every row into an object, and closes the statement even if
 * reading throws.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/** Reads every EarthquakeData row. */
public final class GetAllTransaction implements Function1 {
    public final int kind;

    public GetAllTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM EarthquakeData");
        try {
            return GetSinceTransaction.readRows(statement);
        } finally {
            statement.close();
        }
    }
}
