package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Applies all items to the database through one of two DAO adapters. The value of branch decides
 * which type owner must have.
 */
public final class AddAllAction implements Function1 {
    public final int branch;
    public final Object owner;

    public final List items;

    public AddAllAction(Object obj, List list, int i) {
        this.branch = i;
        this.owner = obj;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (i) {
            // Branch 0 (an ItemDao batch, which nothing creates) is in AddAllActionOther.
            // Any branch other than 0 casts owner to UserOperateDataDao, so a mismatched owner
            // throws ClassCastException.
            default:
                ((UserOperateDataDao) owner).updateAdapter.handleMultiple(db, (Iterable) items);
                return UnitObject.INSTANCE;
        }
    }
}
