/*
 * Supplies Room with the SQL and the binding that delete one CommentLimitData row by its id.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class CommentLimitStore$DeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public CommentLimitStore$DeleteAdapter() {
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CommentLimitData` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // The id comes from duration, the same field the insert binding writes to id; obj must be
        // a RequestStats.
        statement.bindLong(1, ((RequestStats) obj).duration);
    }
}
