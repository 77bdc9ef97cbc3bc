package com.torvavel.weather;

import androidx.room.RoomDatabase;
/**
 * Writes one value with an acquired statement and always releases the statement afterwards.
 */
@InternalApi
public abstract class TransactionalTemplate<T> extends QueryBase {
    public TransactionalTemplate(RoomDatabase callback) {
        super(callback);
    }

    public abstract void write(TransactionScope ddbbUpdateListener, T persistType);

    /**
     * The transaction is marked successful only if write returns normally. The statement is
     * released on success and on failure alike.
     */
    public final void writeInTransaction(T arg) {
        TransactionScope stmt = acquire();
        try {
            write(stmt, arg);
            stmt.setTransactionSuccessful();
        } finally {
            release(stmt);
        }
    }
}
