/*
 * A Room shared statement that deletes the workspec row whose id matches the single bound
 * argument. Room reuses the compiled statement across calls.
 */
package com.torvavel.weather;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class DeleteWorkSpecByIdQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM workspec WHERE id=?";
    }

    public DeleteWorkSpecByIdQuery(RoomDatabase database) {
        super(database);
    }
}
