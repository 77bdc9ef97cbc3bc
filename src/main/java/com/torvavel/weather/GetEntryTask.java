/*
 * Runs as a function over an SQLite connection. It queries ChannelSaveData for the first row
 * marked local, copies that row's columns into an Event4, and closes the statement in every case.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Reads the saved local channel (isLocal 1), or null when there is none.
 */
public final class GetEntryTask implements Function1 {
    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("select * from ChannelSaveData where isLocal=? limit 1");
        try {
            // Binds 1 to the only placeholder, so only rows with isLocal 1 match; limit 1 keeps at
            // most one of them.
            statement.bindLong(1, 1);
            Event4 result = null;
            // A single step reads the first row; when there is no row, the result stays null.
            if (statement.step()) {
                result = new Event4();
                result.id = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id"));
                int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelName");
                // Nullable columns are checked first, so an SQL NULL becomes a Java null rather
                // than empty text or 0.
                result.channelName = statement.isNull(name) ? null : statement.getText(name);
                int channelId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channelId");
                result.channelId = statement.isNull(channelId) ? null : statement.getLong(channelId);
                // Integer flags become booleans by testing for non-zero, so a stored 0 gives false
                // and a stored 1 gives true.
                result.isDisplay = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDisplay")) != 0;
                result.isOptional = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOptional")) != 0;
                result.displayIndex = statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayIndex"));
                result.isLocal = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLocal")) != 0;
                // recommended stays an int, narrowed from the column's long.
                result.recommended = (int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recommended"));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
