/*
 * Reusable SQL statement whose text is chosen by queryType: 0 resets a work spec's run attempt
 * count to zero, and every other value, negatives included, deletes that work spec's tags. The
 * caller binds the id.
 */
package com.torvavel.weather;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class WorkSpecQuery extends SharedSQLiteStatement {
    public final int queryType;

    public WorkSpecQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
