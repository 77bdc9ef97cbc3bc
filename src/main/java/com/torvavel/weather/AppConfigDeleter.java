/*
 * Room adapter that deletes one AppConfig row by primary key; bind puts the entity's id into the
 * statement's only placeholder, index 1.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class AppConfigDeleter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `AppConfig` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        AppConfig2 entity = (AppConfig2) obj;
        statement.bindLong(1, entity.id);
    }
}
