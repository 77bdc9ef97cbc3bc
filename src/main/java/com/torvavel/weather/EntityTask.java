/*
 * Wraps one entity update as a function of a database connection: invoke casts its argument to
 * SQLiteConnection and passes it, with entity, to the update adapter of owner, a
 * UserOperateDataDao.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** Updates one entity through the UserOperateDataDao's update adapter on the given connection. */
public final class EntityTask implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object entity;

    public EntityTask(int kind, Object owner, Object entity) {
        this.kind = kind;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((UserOperateDataDao) this.owner).updateAdapter.handle((SQLiteConnection) obj, this.entity);
        // The update's result carries no value, so the shared unit object is returned.
        return UnitObject.INSTANCE;
    }
}
