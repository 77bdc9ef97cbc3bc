/*
 * Room-backed store for time records: reads run a query object through DBUtil.performBlocking, and
 * writes run a transaction block, with the insert and delete adapters created once per instance.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import java.util.List;

public final class AlertTopNewsDaoImpl implements EntryStore {
    public final RoomDatabase InternalListViewItem;
    public final InsertNewsAdapter insertAdapter;
    public final DeleteNewsAdapter deleteAdapter;

    public AlertTopNewsDaoImpl(RoomDatabase database) {
        this.InternalListViewItem = database;
        this.insertAdapter = new InsertNewsAdapter();
        this.deleteAdapter = new DeleteNewsAdapter();
    }

    @Override
    public final List<TimeRecord> loadEntries(long j) {
        AlertNewsQuery alertNewsQuery = new AlertNewsQuery(j);
        // The flags make this read-only and outside a transaction; the query's result is cast to a
        // list.
        return (List) DBUtil.performBlocking(this.InternalListViewItem, true, false, alertNewsQuery);
    }

    @Override
    public final void saveEntries(List<TimeRecord> list) {
        TransactionBlock transactionBlock = new TransactionBlock(0, this, list);
        // The flags make this writable and inside a transaction; the block is given this instance
        // and the list.
        DBUtil.performBlocking(this.InternalListViewItem, false, true, transactionBlock);
    }
}
