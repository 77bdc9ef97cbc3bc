/*
 * Room delete adapter that removes one AlertTopNewsData row by id.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class DeleteNewsAdapter extends EntityDeleteOrUpdateAdapter {
    @Override 
    public final String createQuery() {
        return "DELETE FROM `AlertTopNewsData` WHERE `id` = ?";
    }

    @Override 
    public final void bind(SQLiteStatement sqliteStatement, Object obj) {
        // endTime supplies the id, the same column the insert adapter binds it to.
        sqliteStatement.bindLong(1, ((TimeRecord) obj).endTime);
    }
}
