/*
 * Shared Room statement that sets next_schedule_time_override on the workspec row with the given
 * id; bind the override first, then the id.
 */
package com.torvavel.weather;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class ScheduleOverrideQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
    }

    public ScheduleOverrideQuery(RoomDatabase database) {
        super(database);
    }
}
