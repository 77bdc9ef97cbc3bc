/*
 * Supplies Room with the upsert for CommentLimitData and binds a RequestStats record's fields, in
 * column order, to its five placeholders.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
public final class CommentLimitStore$InsertAdapter extends EntityInsertAdapter {
    public CommentLimitStore$InsertAdapter() {
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound 0 into NULL for id, and OR REPLACE overwrites a row whose unique
        // key conflicts instead of failing the insert.
        return "INSERT OR REPLACE INTO `CommentLimitData` (`id`,`newsId`,`commentTime`,`isFreeze`,`freezeTime`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        RequestStats commentLimitData = (RequestStats) obj;
        statement.bindLong(1, commentLimitData.duration);
        statement.bindLong(2, commentLimitData.startTime);
        statement.bindLong(3, commentLimitData.lastTime);
        Boolean bool = commentLimitData.success;
        // Maps the nullable Boolean to 1, 0 or null, so isFreeze is stored as NULL when success is
        // unset.
        Integer valueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
        if (valueOf == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, valueOf.intValue());
        }
        statement.bindLong(5, commentLimitData.count);
    }
}
