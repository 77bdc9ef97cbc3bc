/*
 * Query callback over an SQLiteConnection. It reads the userlocalnewsdata row whose newsId matches
 * the stored value and maps it to an Entity, returning null when no row matches. The statement is
 * closed in finally, so it is released even if a column lookup or read throws.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class LocalNewsQuery implements Function1 {
    public final long newsId;

    public LocalNewsQuery(long newsId) {
        this.newsId = newsId;
    }

    @Override
    public final Object invoke(Object obj) {
        long newsId = this.newsId;
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM userlocalnewsdata WHERE newsId=?");
        Entity entity;
        try {
            // SQLite bind indices start at 1, so this fills the single placeholder.
            statement.bindLong(1, newsId);
            // Columns are found by name, so a missing column throws before any row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int newsIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsId");
            int blockedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
            int likeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "like");
            int updatedTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedTime");
            // Only the first matching row is read; step returning false means there is no match.
            if (statement.step()) {
                long id = statement.getLong(idColumn);
                long storedNewsId = statement.getLong(newsIdColumn);
                // Flags are stored as integers, and any nonzero value reads as true.
                boolean blocked = ((int) statement.getLong(blockedColumn)) != 0;
                boolean liked = ((int) statement.getLong(likeColumn)) != 0;
                long updatedTime = statement.getLong(updatedTimeColumn);
                // The argument order differs from the column order: updatedTime comes before the
                // two flags.
                entity = new Entity(id, storedNewsId, updatedTime, blocked, liked);
            } else {
                entity = null;
            }
        } finally {
            statement.close();
        }
        return entity;
    }
}
