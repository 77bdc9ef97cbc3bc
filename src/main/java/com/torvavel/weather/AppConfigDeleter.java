package com.torvavel.weather;

public final class AppConfigDeleter extends EntityAdapter {
    @Override
    public final String createQuery() {
        // Deletes by id alone; id is the only entity field that is bound.
        return "DELETE FROM `AppConfig` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatement statement, Object obj) {
        AppConfig2 entity = (AppConfig2) obj;
        statement.bind(1, entity.id);
    }
}
