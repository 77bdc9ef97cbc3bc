/*
 * A reusable Room statement that sets schedule_requested_at to -1 on every workspec row whose
 * state is not 2, 3 or 5.
 */
package com.torvavel.weather;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class WorkSpecScheduleQuery extends SharedSQLiteStatement {

    public WorkSpecScheduleQuery(RoomDatabase database2) {
        super(database2);
    }

    @Override // com.torvavel.weather.QueryBase
    public final String createQuery() {
        return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
    }
}
