/*
 * Builds and binds the statement that deletes a ChannelSaveData row by id; the single placeholder
 * takes the entry's id, and an object that is not an Event4 fails the cast.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class ChannelSaveDataDeleter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `ChannelSaveData` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object object0) {
        statement.bindLong(1, ((Event4)object0).id);
    }
}
