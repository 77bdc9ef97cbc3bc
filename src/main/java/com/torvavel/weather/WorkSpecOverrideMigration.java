/*
 * Room migration that adds two non-null integer columns to WorkSpec: a schedule-time override and
 * its generation.
 */
package com.torvavel.weather;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class WorkSpecOverrideMigration extends Migration {
	public WorkSpecOverrideMigration(int startVersion, int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public final void migrate(SupportSQLiteDatabase sqlDatabase) {
		// Existing rows get Long.MAX_VALUE as the default.
		sqlDatabase.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
		// Existing rows start at generation 0.
		sqlDatabase.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
	}
}
