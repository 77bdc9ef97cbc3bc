/*
 * Room migration between the given versions that adds a stop_reason integer column to the WorkSpec
 * table.
 */
package com.torvavel.weather;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

/**
 * Migration adding the stop_reason column to WorkSpec.
 */
public final class WorkSpecStopReasonMigration extends Migration
{
    public WorkSpecStopReasonMigration(int startVersion, int endVersion)
    {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database)
    {
        // SQLite needs a DEFAULT for a NOT NULL added column, so each existing row gets -256.
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
