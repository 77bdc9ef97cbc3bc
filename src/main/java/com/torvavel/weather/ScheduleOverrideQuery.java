package com.torvavel.weather;

public final class ScheduleOverrideQuery extends QueryBase {
    @Override
    public final String createQuery() {
        // Bind order is the override time first, then the work spec id.
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
    }

    public ScheduleOverrideQuery(Database2 database) {
        super(database);
    }
}
