package com.torvavel.weather;

public final class UserOperateDataInserter extends AbstractSerialEncoder {

    public UserOperateDataInserter() {
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so a record with startNanos 0 does not insert the
        // literal key 0. OR ABORT fails the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `UserOperateData` (`id`,`newsId`,`channelId`,`sourceId`,`actionType`,`operateType`,`retryCount`,`operateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        // Slots 1 to 8 follow the column order in createQuery.
        TimingStats data = (TimingStats) entity;
        statement.bindValue(1, data.startNanos);
        statement.bindValue(2, data.lastFrameNanos);
        statement.bindValue(3, data.totalTimeNanos);
        statement.bindValue(4, data.maxFrameNanos);
        statement.bindValue(5, data.droppedFrames);
        statement.bindValue(6, data.frameIndex);
        statement.bindValue(7, data.retries);
        statement.bindValue(8, data.startTimeMillis);
    }
}
