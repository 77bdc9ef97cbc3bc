/*
 * Wraps one of two database operations as a Kotlin function taking a SQLite connection. Kind 0
 * inserts the argument through the target's insert adapter, while any other kind deletes it
 * through the target's delete adapter; both return the Kotlin Unit instance.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConsumerAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection database = (SQLiteConnection) obj;
        // Any kind other than 0 takes the delete branch, so target and argument must match the
        // types that branch casts to, or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                ((ChannelSaveDataDao) this.target).insertAdapter.insert(database, (Event4) this.argument);
                return UnitObject.INSTANCE;
            default:
                ((UserOperateDataDao) this.target).deleteAdapter.handle(database, (TimingStats) this.argument);
                return UnitObject.INSTANCE;
        }
    }
}
