package com.torvavel.weather;

/**
 * Deletes a ChannelSaveData row by id only. Other fields are ignored.
 */
public final class ChannelSaveDataDeleter extends EntityAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `ChannelSaveData` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatement statement, Object object0) {
        statement.bindLong(1, ((Event4)object0).id);
    }
}
