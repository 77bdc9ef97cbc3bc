/*
 * Deletes a list of entities through the delete adapter of a UserOperateDataDao on the connection
 * passed to invoke, and returns the unit object.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

/** Cases of ForEachAction that no code creates, moved here verbatim. */
public final class ForEachActionOther implements Function1 {
    public final int kind;
    public final Object owner;
    public final List items;

    public ForEachActionOther(Object owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The switch has only a default branch, so every kind value leads to the same delete.
        switch (this.kind) {
            default:
                ((UserOperateDataDao) this.owner).deleteAdapter.handleMultiple((SQLiteConnection) obj, (Iterable) this.items);
                return UnitObject.INSTANCE;
        }
    }
}
