/*
 * Builds and binds the update statement that rewrites every UserOperateData column, id included,
 * from the same eight TimingStats fields.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class UserOperateDataUpdater extends EntityDeleteOrUpdateAdapter {

    public UserOperateDataUpdater() {
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint conflict instead of replacing or skipping
        // rows.
        return "UPDATE OR ABORT `UserOperateData` SET `id` = ?,`newsId` = ?,`channelId` = ?,`sourceId` = ?,`actionType` = ?,`operateType` = ?,`retryCount` = ?,`operateTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        TimingStats data = (TimingStats) entity;
        statement.bindLong(1, data.startNanos);
        statement.bindLong(2, data.lastFrameNanos);
        statement.bindLong(3, data.totalTimeNanos);
        statement.bindLong(4, data.maxFrameNanos);
        statement.bindLong(5, data.droppedFrames);
        statement.bindLong(6, data.frameIndex);
        statement.bindLong(7, data.retries);
        statement.bindLong(8, data.startTimeMillis);
        // Parameter 9 is the WHERE id and is bound from startNanos again, so the matching row is
        // found and its id is rewritten to the same value.
        statement.bindLong(9, data.startNanos);
    }
}
