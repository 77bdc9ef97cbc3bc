/*
 * One-argument function that takes an SQLiteConnection, inserts the stored entity list through
 * store.dao.insertAll on that connection, and returns the Unit object.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class InsertAllAction
        implements Function1 {
    public final MediaDao store;
    public final List entities;

    public InsertAllAction(MediaDao store, List entities) {
        this.store = store;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        this.store.dao.insertAll(_connection, (Iterable) this.entities);
        return UnitObject.INSTANCE;
    }
}
