package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ForEachAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final List items;

    public ForEachAction(Object obj, List list, int i) {
        this.kind = i;
        this.owner = obj;
        this.items = list;
    }

    /**
     * obj must be the Database. Kind 0 writes items through CommentLimitStore's insertAdapter; the
     * other kind is in ForEachActionOther. Always returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((CommentLimitStore) this.owner).insertAdapter.insert((SQLiteConnection) obj, (Iterable) this.items);
                return UnitObject.INSTANCE;
        }
        return UnitObject.INSTANCE;
    }
}
