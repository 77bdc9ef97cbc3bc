/*
 * Wraps a bulk insert as a function over an SQLite connection. invoke casts owner to
 * UserOperateDataDao, passes items to its insert adapter as an Iterable, and returns
 * UnitObject.INSTANCE.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

/** Inserts all items through the UserOperateDataDao's insert adapter on the given connection. */
public final class GsonSerializer implements Function1 {
    /**
     * Must be a UserOperateDataDao, or invoke throws ClassCastException.
     */
    public final Object owner;
    public final List items;
    public final int kind;

    public GsonSerializer(Object owner, List items, int kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ((UserOperateDataDao) this.owner).insertAdapter.insert((SQLiteConnection) obj, (Iterable) this.items);
        return UnitObject.INSTANCE;
    }
}
