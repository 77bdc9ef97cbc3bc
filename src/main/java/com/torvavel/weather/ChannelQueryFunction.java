/*
 * Looks up one ChannelSaveData row by channelId on the connection it is invoked with, and returns
 * the row as an Event4, or null when nothing matches.
 */
package com.torvavel.weather;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class ChannelQueryFunction implements Function1 {
    public final int mode;
    public final Object argument;

    /**
     * Mode 0 expects a Long argument and a Database value.
     */
    public ChannelQueryFunction(Object argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Looks up the saved channel row with the given channelId
        SQLiteStatement statement = ((SQLiteConnection) value).prepare("select * from ChannelSaveData where channelId =?");
        // The argument must be a non-null Long, because bindLong takes a primitive and unboxing
        // null throws NullPointerException.
        Long channelId = (Long) argument;
        try {
            // Index 1 binds the single placeholder in the query.
            statement.bindLong(1, channelId);
            // Columns are found by name, so the order of columns that select * returns does not
            // matter.
            int columnId = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int columnName = SQLiteStatementUtil.getColumnIndex(statement, "channelName");
            int columnChannelId = SQLiteStatementUtil.getColumnIndex(statement, "channelId");
            int columnIsDisplay = SQLiteStatementUtil.getColumnIndex(statement, "isDisplay");
            int columnIsOptional = SQLiteStatementUtil.getColumnIndex(statement, "isOptional");
            int columnDisplayIndex = SQLiteStatementUtil.getColumnIndex(statement, "displayIndex");
            int columnIsLocal = SQLiteStatementUtil.getColumnIndex(statement, "isLocal");
            int columnRecommended = SQLiteStatementUtil.getColumnIndex(statement, "recommended");
            // Steps only once, so if several rows share a channelId only the first is read.
            boolean hasResult = statement.step();
            Event4 result = null;
            if (hasResult) {
                result = new Event4();
                result.id = statement.getLong(columnId);
                // Only channelName and channelId are checked for SQL NULL; every other column is
                // read as a number directly.
                if (statement.isNull(columnName)) {
                    result.channelName = null;
                } else {
                    result.channelName = statement.getText(columnName);
                }
                if (statement.isNull(columnChannelId)) {
                    result.channelId = null;
                } else {
                    result.channelId = statement.getLong(columnChannelId);
                }
                // Flags are stored as integers and any nonzero value reads as true, so 2 gives
                // true and 0 gives false.
                result.isDisplay = ((int) statement.getLong(columnIsDisplay)) != 0;
                result.isOptional = ((int) statement.getLong(columnIsOptional)) != 0;
                result.displayIndex = statement.getLong(columnDisplayIndex);
                result.isLocal = ((int) statement.getLong(columnIsLocal)) != 0;
                result.recommended = (int) statement.getLong(columnRecommended);
            }
            return result;
        } finally {
            // Closing in finally releases the statement even when binding or reading throws.
            statement.close();
        }
    }
}
