/*
 * Stores per-news-item block and like marks in the UserLocalNewsData table through Room's SQLite
 * connection API. Single-row reads and writes are suspending calls run through
 * DBUtil.performSuspending, while the liked and blocked lists are exposed as Flows that re-query
 * whenever the table changes. The four NewsData and NewsDetailData overloads all funnel into mark,
 * which reads the stored row, merges in the new marks, and then inserts, replaces or deletes
 * inside one write transaction. The static insert, delete and select helpers take an open
 * connection and close every statement they prepare.
 */
package com.torvavel.weather;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of UserLocalNewsDao (the UserLocalNewsData table) on the news database; as
 * SpecLoader (NewsDatabase.getAlertTopNewsDao) it reads and writes the rows (Entity) of the user's
 * block and like marks.
 */
public final class MediaDao implements UserLocalNewsDao, SpecLoader {
    public final RoomDatabase database;

    public MediaDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Object cancelRequest(Entity entity, Continuation<? super Unit> continuation) {
        // The flags are read-only false and in a transaction true. delete matches by entity.id
        // alone, so an entity whose id was never stored removes nothing.
        return DBUtil.performSuspending(this.database, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            delete(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object awaitDelay(long newsId, Continuation<? super Entity> continuation) {
        // Runs read-only and outside a transaction; mark treats LocalNewsQuery's result as the
        // stored Entity, or null when there is none.
        return DBUtil.performSuspending(this.database, true, false, new LocalNewsQuery(newsId), continuation);
    }

    @Override
    public final Object sendResponse(Entity entity, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            // insert uses INSERT OR REPLACE, so an entity whose id is already stored overwrites
            // that row instead of failing.
            insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The rows marked liked, re-read whenever the table changes. */
    @Override
    public final Flow createMainScope() {
        // select binds 1 to the placeholder, so this matches rows whose like column is 1. The
        // false argument runs the query outside a transaction.
        return FlowUtil.createFlow(this.database, false, new String[]{"UserLocalNewsData"}, connection -> select(connection, "SELECT * FROM userlocalnewsdata WHERE `like` = ?"));
    }

    /** The rows marked blocked, re-read whenever the table changes. */
    @Override
    public final Flow createIoScope() {
        return FlowUtil.createFlow(this.database, false, new String[]{"UserLocalNewsData"}, connection -> select(connection, "SELECT * FROM userlocalnewsdata WHERE blocked = ?"));
    }

    /** Stores a list item's marks: blocked when its source is blocked (blackListSource). */
    @Override
    public final Object fetchPage(NewsData news, Continuation<? super Unit> continuation) {
        return mark(news.newsId, news.blackListSource, news.liked != 0, continuation);
    }

    @Override
    public final Object fetchDetail(NewsData news, Continuation<? super Unit> continuation) {
        // A null blocked keeps the stored block mark, so a detail can change its like mark without
        // clearing a block.
        return mark(news.newsId, null, news.liked != 0, continuation);
    }

    @Override
    public final Object loadRequest(NewsDetailData detail, Continuation<? super Unit> continuation) {
        return mark(detail.newsId, detail.blocked, detail.liked != 0, continuation);
    }

    @Override
    public final Object submitRequest(NewsDetailData detail, Continuation<? super Unit> continuation) {
        return mark(detail.newsId, detail.blocked, detail.liked != 0, continuation);
    }

    /**
     * Stores the marks of one news item in one transaction; a null blocked keeps the stored one.
     * A row with neither mark is deleted.
     */
    public final Object mark(long newsId, Boolean blocked, boolean like, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1<SQLiteConnection, Unit>) connection -> {
            // Reading inside the same transaction as the write keeps the merge consistent and lets
            // the stored id be reused.
            Entity stored = (Entity) new LocalNewsQuery(newsId).invoke(connection);
            // Example: the stored row has blocked=true, and the call passes blocked=null and
            // like=false. block stays true, so the row is replaced, not deleted.
            boolean block = blocked != null ? blocked : stored != null && stored.blocked;
            // Reusing the stored id makes the replace hit the same row. A new item gets id 0,
            // which insert sends as NULL so the database picks the key. updatedTime is the current
            // time in milliseconds.
            Entity entity = new Entity(stored != null ? stored.id : 0, newsId, System.currentTimeMillis(), block, like);
            if (!block && !like) {
                // With neither mark set, there is nothing to keep; an item that was never stored
                // simply stays absent.
                if (stored != null) delete(connection, stored);
            } else {
                insert(connection, entity);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public static void insert(SQLiteConnection connection, Entity entity) {
        // nullif(?, 0) turns an id of 0 into NULL. Both flags are stored as 0 or 1.
        SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `UserLocalNewsData` (`id`,`newsId`,`blocked`,`like`,`updatedTime`) VALUES (nullif(?, 0),?,?,?,?)");
        try {
            statement.bindLong(1, entity.id);
            statement.bindLong(2, entity.newsId);
            statement.bindLong(3, entity.blocked ? 1 : 0);
            statement.bindLong(4, entity.like ? 1 : 0);
            statement.bindLong(5, entity.updatedTime);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public static void delete(SQLiteConnection connection, Entity entity) {
        SQLiteStatement statement = connection.prepare("DELETE FROM `UserLocalNewsData` WHERE `id` = ?");
        try {
            statement.bindLong(1, entity.id);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public static ArrayList<Entity> select(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Each flow query has exactly one placeholder, bound to 1, so it selects rows whose
            // flag column is set.
            statement.bindLong(1, 1);
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int newsId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsId");
            int blocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
            int like = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "like");
            int updatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedTime");
            ArrayList<Entity> rows = new ArrayList<>();
            while (statement.step()) {
                // The argument order matches mark's constructor call: id, newsId, updatedTime,
                // then blocked and like. Any non-zero flag reads as true.
                rows.add(new Entity(statement.getLong(id), statement.getLong(newsId), statement.getLong(updatedTime),
                        statement.getLong(blocked) != 0, statement.getLong(like) != 0));
            }
            return rows;
        } finally {
            // Closing in finally releases the statement even if a column lookup or a step throws.
            statement.close();
        }
    }
}
