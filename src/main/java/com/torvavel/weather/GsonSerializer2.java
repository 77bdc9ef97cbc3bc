/*
 * Wraps the insert of a single entity as a function over an SQLite connection, using the DAO's
 * insert adapter and returning UnitObject.INSTANCE, in the same shape as the list variant.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Inserts one entity through the UserOperateDataDao's insert adapter on the given connection. */
public final class GsonSerializer2 implements Function1 {
    public final int kind;
    /**
     * Cast to UserOperateDataDao on each call; any other type throws ClassCastException.
     */
    public final Object owner;
    public final Object entity;

    public GsonSerializer2(int kind, Object owner, Object entity) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((UserOperateDataDao) this.owner).insertAdapter.insert((SQLiteConnection) obj, this.entity);
        return UnitObject.INSTANCE;
    }
}
