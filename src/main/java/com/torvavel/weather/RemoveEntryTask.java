/*
 * Wraps one delete as a function of a database connection. invoke casts its argument to
 * SQLiteConnection, deletes entry through the dao's deleter and returns Unit.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Deletes one saved channel through the ChannelSaveDataDao's delete adapter.
 */
public final class RemoveEntryTask implements Function1 {
    public final int kind;
    public final ChannelSaveDataDao dao;
    public final Event4 entry;

    public RemoveEntryTask(int kind, ChannelSaveDataDao dao, Event4 entry) {
        this.kind = kind;
        this.dao = dao;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object connection) {
        // An argument that is not an SQLiteConnection throws ClassCastException before any delete
        // runs.
        dao.deleter.handle((SQLiteConnection) connection, entry);
        return UnitObject.INSTANCE;
    }
}
