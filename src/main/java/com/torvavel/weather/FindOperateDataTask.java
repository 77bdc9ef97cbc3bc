/*
 * Looks up one UserOperateData row on a given SQLite connection by its news, channel, source and
 * action type, and copies its columns into a TimingStats object whose field names differ from the
 * column names.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/** Reads the UserOperateData row of one news item, channel, source and action type, or null. */
public final class FindOperateDataTask implements Function1 {
    public final long newsId;
    public final long channelId;
    public final long sourceId;
    public final int actionType;

    public FindOperateDataTask(long newsId, long channelId, long sourceId, int actionType) {
        this.newsId = newsId;
        this.channelId = channelId;
        this.sourceId = sourceId;
        this.actionType = actionType;
    }

    @Override
    public final Object invoke(Object obj) {
        // limit 1 keeps the result to a single row even if several rows share the four keys.
        SQLiteStatement stmt = ((SQLiteConnection) obj).prepare("select * from UserOperateData where newsId=? and channelId=? and sourceId=? and actionType=? limit 1");
        try {
            stmt.bindLong(1, this.newsId);
            stmt.bindLong(2, this.channelId);
            stmt.bindLong(3, this.sourceId);
            stmt.bindLong(4, this.actionType);
            // step() is false when no row matched, so the caller gets null rather than an empty
            // object.
            if (!stmt.step()) {
                return null;
            }
            TimingStats item = new TimingStats();
            // Columns are found by name, so their order in the table does not matter; the mapping
            // runs id to startNanos, newsId to lastFrameNanos, channelId to totalTimeNanos,
            // sourceId to maxFrameNanos.
            item.startNanos = stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "id"));
            item.lastFrameNanos = stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "newsId"));
            item.totalTimeNanos = stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "channelId"));
            item.maxFrameNanos = stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "sourceId"));
            // These columns are read as long and cast to int, which keeps only the low 32 bits of
            // a larger stored value.
            item.droppedFrames = (int) stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "actionType"));
            item.frameIndex = (int) stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "operateType"));
            item.retries = (int) stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "retryCount"));
            item.startTimeMillis = stmt.getLong(SQLiteStatementUtil.getColumnIndex(stmt, "operateTime"));
            return item;
        } finally {
            // The statement is closed on every path, including the null return and any exception
            // from binding or reading.
            stmt.close();
        }
    }
}
