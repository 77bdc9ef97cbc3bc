package com.torvavel.weather;

public final class UserOperateDataDeleter extends EntityAdapter {

    public UserOperateDataDeleter() {
    }

    @Override
    public final String createQuery() {
        // Rows are matched by `id` alone, which bind takes from startNanos.
        return "DELETE FROM `UserOperateData` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        TimingStats data = (TimingStats) entity;
        statement.bindValue(1, data.startNanos);
    }
}
