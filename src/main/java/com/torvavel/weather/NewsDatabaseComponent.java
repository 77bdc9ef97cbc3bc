/*
 * Runs each SchedulerDao call on the news database's NewsShowData table as one blocking
 * DBUtil.performBlocking block. The count queries share queryCount, and both insert paths share
 * the static insert. Three reads are handed to function objects (NewsShowCountQuery,
 * DaoQueryFunction, NewsRecordQuery) that run on the same connection.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;
import java.util.List;

/**
 * Component built lazily around the news database (the database's channelDao holder): the
 * SchedulerDao of the NewsShowData table. Reads pass true, false and writes false, true, as the
 * other DAOs of the database do.
 */
public final class NewsDatabaseComponent implements SchedulerDao {
    public final NewsDatabase_Impl database;

    public NewsDatabaseComponent(NewsDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final long count() {
        // The block's result is boxed, then unboxed to long on return.
        return DBUtil.performBlocking(this.database, true, false,
                (SQLiteConnection connection) -> queryCount(connection.prepare("select count(*) from NewsShowData")));
    }

    @Override
    public final long countBetween(long startTime, long endTime) {
        return DBUtil.performBlocking(this.database, true, false, (SQLiteConnection connection) -> {
            // Both ends are inclusive: bounds 100 and 200 count rows recorded at 100 and at 200.
            SQLiteStatement statement = connection.prepare("select count(*) from NewsShowData where recordTime >= ? and recordTime <= ?");
            statement.bindLong(1, startTime);
            statement.bindLong(2, endTime);
            return queryCount(statement);
        });
    }

    @Override
    public final long countMatching(long newsId, long channelId) {
        // The function object's Long result is unboxed here.
        return (Long) DBUtil.performBlocking(this.database, true, false, new NewsShowCountQuery(newsId, channelId));
    }

    @Override
    public final List getAll() {
        return (List) DBUtil.performBlocking(this.database, true, false, new DaoQueryFunction(1));
    }

    @Override
    public final List<NewsShowRecord> getByTimestamp(long timestamp) {
        return (List) DBUtil.performBlocking(this.database, true, false, new NewsRecordQuery(timestamp, 1));
    }

    @Override
    public final void insertAll(List<NewsShowRecord> records) {
        // Every record is written inside one performBlocking write block, so the batch shares a
        // connection and transaction; an empty list writes nothing.
        DBUtil.performBlocking(this.database, false, true, (SQLiteConnection connection) -> {
            for (NewsShowRecord record : records) {
                insert(connection, record);
            }
            return UnitObject.INSTANCE;
        });
    }

    @Override
    public final void insert(NewsShowRecord record) {
        DBUtil.performBlocking(this.database, false, true, (SQLiteConnection connection) -> {
            insert(connection, record);
            return UnitObject.INSTANCE;
        });
    }

    @Override
    public final void deleteAll(List<NewsShowRecord> records) {
        DBUtil.performBlocking(this.database, false, true, (SQLiteConnection connection) -> {
            // Prepared once for the whole list and reused for each id.
            SQLiteStatement statement = connection.prepare("DELETE FROM `NewsShowData` WHERE `id` = ?");
            try {
                for (NewsShowRecord record : records) {
                    statement.bindLong(1, record.id);
                    statement.step();
                    // reset lets the same statement run again with the next bound id; an id with
                    // no row deletes nothing.
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return UnitObject.INSTANCE;
        });
    }

    /** Writes one row; an id of 0 lets the table pick the next id. */
    private static void insert(SQLiteConnection connection, NewsShowRecord record) {
        // OR REPLACE overwrites an existing row with the same id: a record with id 7 replaces row
        // 7. A new statement is prepared for each record.
        SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `NewsShowData` (`id`,`channelId`,`newsId`,`sourceId`,`isUploaded`,`recordTime`) VALUES (nullif(?, 0),?,?,?,?,?)");
        try {
            statement.bindLong(1, record.id);
            statement.bindLong(2, record.channelId);
            statement.bindLong(3, record.newsId);
            statement.bindLong(4, record.sourceId);
            statement.bindLong(5, record.isUploaded);
            statement.bindLong(6, record.recordTime);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** The first column of the first row, or 0 when there is no row; closes the statement. */
    private static long queryCount(SQLiteStatement statement) {
        try {
            // count(*) always returns one row, so 0L only covers a missing row.
            return statement.step() ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }
}
