/*
 * Room data access object for user operation records, which are stored as TimingStats entities.
 * Each method wraps its work in a task object and runs it synchronously through
 * DBUtil.performBlocking on the database. Reads run as read-only without a transaction, and writes
 * run as read-write inside a transaction. The insert, delete and update adapters are built once
 * here, and the write tasks reach them through the DAO reference passed to them.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import java.util.List;

public final class UserOperateDataDao implements UserOperateDao {

    public final RoomDatabase database;
    /**
     * The adapters hold no state of their own, so one instance of each is reused by every write.
     */
    public final UserOperateDataInserter insertAdapter;
    public final UserOperateDataDeleter deleteAdapter;
    public final UserOperateDataUpdater updateAdapter;

    public UserOperateDataDao(RoomDatabase __db) {
        database = __db;
        insertAdapter = new UserOperateDataInserter();
        deleteAdapter = new UserOperateDataDeleter();
        updateAdapter = new UserOperateDataUpdater();
    }

    @Override
    public final TimingStats find(long newsId, long channelId, long sourceId, int actionType) {
        // The four identifying values are captured in the task, and the call blocks the caller
        // until the query returns.
        FindOperateDataTask __function = new FindOperateDataTask(newsId, channelId, sourceId, actionType);
        return (TimingStats) DBUtil.performBlocking(database, true, false, __function);
    }

    @Override
    public final void delete(TimingStats operateData) {
        ConsumerAdapter __function = new ConsumerAdapter(1, this, operateData);
        DBUtil.performBlocking(database, false, true, __function);
    }

    @Override
    public final List queryAll() {
        DaoQueryFunction __function = new DaoQueryFunction(2);
        return (List) DBUtil.performBlocking(database, true, false, __function);
    }

    @Override
    public final List queryPending() {
        OperateRetryQuery __function = new OperateRetryQuery(0);
        return (List) DBUtil.performBlocking(database, true, false, __function);
    }

    @Override
    public final void insertAll(List<TimingStats> datas) {
        // Write tasks receive this DAO so they can reach its adapters, and the whole list is
        // written within one transaction.
        GsonSerializer __function = new GsonSerializer(this, datas, 1);
        DBUtil.performBlocking(database, false, true, __function);
    }

    @Override
    public final void insert(TimingStats operateData) {
        GsonSerializer2 __function = new GsonSerializer2(1, this, operateData);
        DBUtil.performBlocking(database, false, true, __function);
    }

    @Override
    public final void updateAll(List<TimingStats> datas) {
        AddAllAction __function = new AddAllAction(this, datas, 1);
        DBUtil.performBlocking(database, false, true, __function);
    }

    @Override
    public final void update(TimingStats operateData) {
        EntityTask __function = new EntityTask(1, this, operateData);
        DBUtil.performBlocking(database, false, true, __function);
    }
}
