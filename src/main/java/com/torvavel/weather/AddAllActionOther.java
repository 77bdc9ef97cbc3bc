/*
 * Wraps a batch write as a function of a database connection: invoke casts its argument to
 * SQLiteConnection, hands the items to the owner's batch adapter and returns Unit.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

/** Branch of AddAllAction that no code creates (an ItemDao batch), moved here verbatim. */
public final class AddAllActionOther implements Function1 {
    public final int branch;
    public final Object owner;

    public final List items;

    public AddAllActionOther(Object owner, List items, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (i) {
            // Branch 0 needs owner to be an ItemDao and items to be Iterable; any other branch
            // value throws IllegalStateException.
            case 0:
                ((ItemDao) owner).batchAdapter.applyAll(db, (Iterable) items);
                return UnitObject.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
