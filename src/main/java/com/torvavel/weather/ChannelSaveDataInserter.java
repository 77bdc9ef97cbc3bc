/*
 * Builds and binds the insert-or-replace statement for a ChannelSaveData row, writing all eight
 * columns from an Event4.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
public final class ChannelSaveDataInserter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0, so unsaved entries carry no id; OR
        // REPLACE makes a row that clashes on a unique column be replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `ChannelSaveData` (`id`,`channelName`,`channelId`,`isDisplay`,`isOptional`,`displayIndex`,`isLocal`,`recommended`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object object0) {
        Event4 channelSaveData = (Event4)object0;
        statement.bindLong(1, channelSaveData.id);
        String v = channelSaveData.channelName;
        // Nullable text and Long columns get an explicit NULL binding; the booleans below are
        // stored as 1 or 0.
        if(v == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindText(2, v);
        }
        Long b = channelSaveData.channelId;
        if(b == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindLong(3, b.longValue());
        }
        statement.bindLong(4, (channelSaveData.isDisplay ? 1L : 0L));
        statement.bindLong(5, (channelSaveData.isOptional ? 1L : 0L));
        statement.bindLong(6, channelSaveData.displayIndex);
        statement.bindLong(7, (channelSaveData.isLocal ? 1L : 0L));
        // recommended is widened to long; for example, an entry with isDisplay true and
        // recommended 2 binds 1 at index 4 and 2 at index 8.
        statement.bindLong(8, ((long)channelSaveData.recommended));
    }
}
