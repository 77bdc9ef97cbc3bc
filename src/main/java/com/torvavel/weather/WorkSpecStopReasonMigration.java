package com.torvavel.weather;

/**
 * Migration adding the stop_reason column to WorkSpec.
 */
public final class WorkSpecStopReasonMigration extends DatabaseMigration
{
    public WorkSpecStopReasonMigration(int startVersion, int endVersion)
    {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(DatabaseWrapper database)
    {
        // NOT NULL needs a default here, so every existing row receives -256.
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
