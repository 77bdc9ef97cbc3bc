/*
 * Runs as a query block on an open SQLite connection. It selects every CommentLimitData row whose
 * newsId matches and copies each into a RequestStats, keeping the order in which the statement
 * steps through them.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

/** Reads the CommentLimitData rows of one news item (kind 0, CommentLimitStore.loadItems). */
public final class LoadAction implements Function1 {
    public final long newsId;
    public final int kind;

    public LoadAction(long newsId, int kind) {
        this.newsId = newsId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single placeholder is bound to newsId below. A news id with no rows yields an empty
        // list, not null.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM CommentLimitData WHERE newsId = ?");
        try {
            statement.bindLong(1, this.newsId);
            // Column indices are looked up by name once, before stepping, so a missing column
            // throws before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int newsIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "newsId");
            int commentTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentTime");
            int isFreezeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isFreeze");
            int freezeTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "freezeTime");
            ArrayList<RequestStats> rows = new ArrayList<>();
            while (statement.step()) {
                // Fields as CommentLimitStore$InsertAdapter binds them.
                RequestStats row = new RequestStats();
                row.duration = statement.getLong(idIndex);
                row.startTime = statement.getLong(newsIdIndex);
                row.lastTime = statement.getLong(commentTimeIndex);
                // isFreeze is stored as an integer: SQL NULL maps to a null Boolean and any
                // non-zero value to true, so 2 also reads as true.
                row.success = statement.isNull(isFreezeIndex) ? null : Boolean.valueOf(statement.getLong(isFreezeIndex) != 0);
                // freezeTime is read as a long and narrowed to int, so values beyond the int range
                // wrap.
                row.count = (int) statement.getLong(freezeTimeIndex);
                rows.add(row);
            }
            return rows;
        } finally {
            // Closing in finally releases the statement even when a column lookup or a step
            // throws.
            statement.close();
        }
    }
}
