/*
 * Reads and writes AppConfig rows through Room, running each operation synchronously on the
 * calling thread with DBUtil.performBlocking. The read runs read-only and outside a transaction.
 * Both writers run writable inside a transaction and pass this DAO and the entity to their
 * lambdas, which can reach the insert and delete adapters held here.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
public final class AppConfigDao implements ValueAccessor {
    public final RoomDatabase database;
    public final AppConfigInserter insertAdapter;
    public final AppConfigDeleter deleteAdapter;

    public AppConfigDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AppConfigInserter();
        this.deleteAdapter = new AppConfigDeleter();
    }

    @Override
    public final AppConfig2 getCurrent() {

        QueryExecutor queryType = new QueryExecutor(0);
        // The flags are read-only true and in-transaction false, so this query cannot write and
        // blocks until the row, cast to AppConfig2, is returned.
        return (AppConfig2) DBUtil.performBlocking(this.database, true, false, queryType);
    }

    @Override
    public final void setCurrent(AppConfig2 appConfig2) {
        PairLambda pairLambda = new PairLambda(0, this, appConfig2);
        DBUtil.performBlocking(this.database, false, true, pairLambda);
    }

    @Override
    public final void setFallback(AppConfig2 appConfig2) {
        DispatchLambda3 DispatchLambda3 = new DispatchLambda3(0, this, appConfig2);
        DBUtil.performBlocking(this.database, false, true, DispatchLambda3);
    }
}
