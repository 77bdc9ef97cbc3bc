package com.torvavel.weather;

public final class DeleteNewsAdapter extends EntityAdapter {
    @Override // com.torvavel.weather.EntityAdapter
    public final String createQuery() {
        return "DELETE FROM `AlertTopNewsData` WHERE `id` = ?";
    }

    @Override // com.torvavel.weather.EntityAdapter
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        // The `id` placeholder is bound from endTime, the same field the insert binds as id.
        sqliteStatement.bindLong(1, ((TimeRecord) obj).endTime);
    }
}
