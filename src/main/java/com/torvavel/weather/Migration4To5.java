/*
 * Room migration from schema version 4 to 5 that adds two content-trigger delay columns to the
 * workspec table; MIGRATION_4_5 is the shared instance to register.
 */
package com.torvavel.weather;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;

public final class Migration4To5 extends Migration {
	public static final Migration4To5 MIGRATION_4_5;

	static {
		MIGRATION_4_5 = new Migration4To5(4, 5);
	}

	public Migration4To5(final int startVersion, final int endVersion) {
		super(startVersion, endVersion);
	}

	@Override
	public final void migrate(final SupportSQLiteDatabase databaseWrapper) {
		Intrinsics.checkNotNullParameter(databaseWrapper, "db");
		// SQLite requires a non-null default when adding a NOT NULL column, so existing rows
		// receive -1.
		databaseWrapper.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
		databaseWrapper.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
	}
}
