/*
 * Builds and binds the update statement that rewrites every column of the ChannelSaveData row
 * matching an Event4's id.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class ChannelSaveDataUpdater extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes on a constraint violation;
        // SET `id` writes back the same id that the WHERE clause matches.
        return "UPDATE OR ABORT `ChannelSaveData` SET `id` = ?,`channelName` = ?,`channelId` = ?,`isDisplay` = ?,`isOptional` = ?,`displayIndex` = ?,`isLocal` = ?,`recommended` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object object0) {
        Event4 channelSaveData = (Event4)object0;
        // Indices 1 to 8 follow the same column order as the insert adapter, so a column change
        // must be made in both queries and both bind methods.
        statement.bindLong(1, channelSaveData.id);
        String v = channelSaveData.channelName;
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
        statement.bindLong(8, ((long)channelSaveData.recommended));
        // The ninth placeholder selects the row; an id with no matching row updates nothing.
        statement.bindLong(9, channelSaveData.id);
    }
}
