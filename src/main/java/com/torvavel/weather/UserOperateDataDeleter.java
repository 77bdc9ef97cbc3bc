/*
 * Builds and binds the delete statement for a UserOperateData row, matching the id column against
 * the entity's startNanos field.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class UserOperateDataDeleter extends EntityDeleteOrUpdateAdapter {

    public UserOperateDataDeleter() {
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `UserOperateData` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        TimingStats data = (TimingStats) entity;
        // Placeholders are 1-based, so index 1 is the single id parameter.
        statement.bindLong(1, data.startNanos);
    }
}
