/*
 * Kotlin function object that, when run with a database connection, bulk-inserts the stored list
 * of earthquake records through the DAO's insert adapter.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

/** Writes the list through the DAO's insert adapter on the given connection. */
public final class InsertAllTransaction implements Function1 {
    public final EarthquakeDaoImpl dao;
    public final List list;

    public InsertAllTransaction(EarthquakeDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object connection) {
        // The connection arrives as Object and is cast. The list is passed unchecked as an
        // Iterable, and the function returns null as its result.
        dao.__insertAdapterOfEarthquakeData.insert((SQLiteConnection) connection, (Iterable) list);
        return null;
    }
}
