package com.torvavel.weather;

public final class UserOperateDataUpdater extends EntityAdapter {

    public UserOperateDataUpdater() {
    }

    @Override
    public final String createQuery() {
        // `id` is both set and matched. Bind puts startNanos in slots 1 and 9, so a row keeps its
        // key and only the other seven columns change.
        return "UPDATE OR ABORT `UserOperateData` SET `id` = ?,`newsId` = ?,`channelId` = ?,`sourceId` = ?,`actionType` = ?,`operateType` = ?,`retryCount` = ?,`operateTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        // Slot order must follow the column list in createQuery: id, newsId, channelId and so on.
        TimingStats data = (TimingStats) entity;
        statement.bindValue(1, data.startNanos);
        statement.bindValue(2, data.lastFrameNanos);
        statement.bindValue(3, data.totalTimeNanos);
        statement.bindValue(4, data.maxFrameNanos);
        statement.bindValue(5, data.droppedFrames);
        statement.bindValue(6, data.frameIndex);
        statement.bindValue(7, data.retries);
        statement.bindValue(8, data.startTimeMillis);
        statement.bindValue(9, data.startNanos);
    }
}
