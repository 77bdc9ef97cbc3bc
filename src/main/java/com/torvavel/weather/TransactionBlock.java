/*
 * Packs a DAO and a list of rows into a function that is given a database connection. When called,
 * it inserts all the rows in a single call on that connection.
 */
package com.torvavel.weather;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import java.util.List;

/** Kind 0: writes the list through the AlertTopNewsData insert adapter of the owning DAO. */
public final class TransactionBlock implements Function1 {
    public final int kind;
    public final Object owner;
    public final List list;

    public TransactionBlock(int kind, Object owner, List list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    /**
     * owner must be an AlertTopNewsDaoImpl, or the cast throws. The returned null is the block's
     * result.
     */
    @Override
    public final Object invoke(Object connection) {
        ((AlertTopNewsDaoImpl) owner).insertAdapter.insert((SQLiteConnection) connection, (Iterable) list);
        return null;
    }
}
