/*
 * Builds and binds the insert statement for UserOperateData, mapping eight TimingStats fields in
 * order onto the eight columns.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
public final class UserOperateDataInserter extends EntityInsertAdapter {

    public UserOperateDataInserter() {
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which SQLite treats as a request for a generated
        // key when id is the integer primary key; OR ABORT fails the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `UserOperateData` (`id`,`newsId`,`channelId`,`sourceId`,`actionType`,`operateType`,`retryCount`,`operateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        TimingStats data = (TimingStats) entity;
        // Bind order must match the column list: startNanos goes to id, lastFrameNanos to newsId,
        // and so on up to startTimeMillis for operateTime.
        statement.bindLong(1, data.startNanos);
        statement.bindLong(2, data.lastFrameNanos);
        statement.bindLong(3, data.totalTimeNanos);
        statement.bindLong(4, data.maxFrameNanos);
        statement.bindLong(5, data.droppedFrames);
        statement.bindLong(6, data.frameIndex);
        statement.bindLong(7, data.retries);
        statement.bindLong(8, data.startTimeMillis);
    }
}
