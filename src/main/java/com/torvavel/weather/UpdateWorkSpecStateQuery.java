/*
 * Reusable statement that sets the state of the workspec row with a given id; the first parameter
 * binds the state, the second the id.
 */
package com.torvavel.weather;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class UpdateWorkSpecStateQuery extends SharedSQLiteStatement {

    public UpdateWorkSpecStateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET state=? WHERE id=?";
    }
}
