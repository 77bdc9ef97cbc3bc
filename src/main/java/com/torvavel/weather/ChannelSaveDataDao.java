/*
 * Data access object for the ChannelSaveData table. Each operation runs through
 * DBUtil.performBlocking on the database with a small task object; the write tasks receive this
 * DAO and the entry and use the insert-or-replace, delete-by-id and update-by-id adapters built in
 * the constructor. Writes are run as non-read-only and inside a transaction, while reads are run
 * read-only and outside one.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
public final class ChannelSaveDataDao implements EntryStore2 {
    public final ChannelSaveDataDeleter deleter;
    public final RoomDatabase database;
    public final ChannelSaveDataInserter insertAdapter;
    public final ChannelSaveDataUpdater updater;

    public ChannelSaveDataDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ChannelSaveDataInserter();
        this.deleter = new ChannelSaveDataDeleter();
        this.updater = new ChannelSaveDataUpdater();
    }

    @Override
    public final void addEntry(Event4 event4) {
        // Insert-or-replace, so adding an entry whose id already exists overwrites that row rather
        // than failing.
        DBUtil.performBlocking(this.database, false, true, new ConsumerAdapter(0, this, event4));
    }

    // Observable query that re-runs whenever the ChannelSaveData table changes.
    @Override
    public final LiveData getLoader() {
        // Only this table is watched, so changes to other tables do not re-run the query.
        String[] strings = new String[]{"ChannelSaveData"};
        MultiTaskFunction query = new MultiTaskFunction(0);
        // The false argument runs the LiveData query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(strings, false, query);
    }

    @Override
    public final Event4 getEntry() {
        // The cast assumes the task yields an Event4, or null when no row is found.
        return (Event4) DBUtil.performBlocking(this.database, true, false, new GetEntryTask());
    }

    @Override
    public final void removeEntry(Event4 event4) {
        DBUtil.performBlocking(this.database, false, true, new RemoveEntryTask(0, this, event4));
    }

    @Override
    public final Event4 getEntryById(Long l) {
        return (Event4) DBUtil.performBlocking(this.database, true, false, new ChannelQueryFunction(l, 0));
    }

    @Override
    public final long size() {
        // The task result comes back boxed as a Number and is returned as its long value.
        return ((Number) DBUtil.performBlocking(this.database, true, false, new DbOrAdIdFunction(0))).longValue();
    }

    @Override
    public final void updateEntry(Event4 event4) {
        DBUtil.performBlocking(this.database, false, true, new UpdateEntryTask(0, this, event4));
    }
}
