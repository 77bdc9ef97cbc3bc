/*
 * Implements ItemStore over a Room database: reads and writes of RequestStats rows run
 * synchronously through DBUtil.performBlocking with action objects, and the insert and delete
 * adapters are built once per store.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import java.util.List;

public final class CommentLimitStore implements ItemStore {
    public final RoomDatabase database;

    public final CommentLimitStore$InsertAdapter insertAdapter;
    public final CommentLimitStore$DeleteAdapter deleteAdapter;


    public CommentLimitStore(RoomDatabase database2) {
        this.database = database2;
        this.insertAdapter = new CommentLimitStore$InsertAdapter();
        this.deleteAdapter = new CommentLimitStore$DeleteAdapter();
    }

    @Override
    public final List<RequestStats> loadItems(long newsId) {
        // Runs read-only and outside a transaction, blocking the caller until the list is
        // returned.
        return (List) DBUtil.performBlocking(this.database, true, false, new LoadAction(newsId, 0));
    }

    @Override
    public final void saveItems(List<RequestStats> commentLimitData) {
        // Runs writable inside a transaction, so the whole list is handled as one unit of work.
        DBUtil.performBlocking(this.database, false, true, new ForEachAction(this, commentLimitData, 0));
    }
}
