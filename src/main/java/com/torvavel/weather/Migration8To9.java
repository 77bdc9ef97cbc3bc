/*
 * Room migration from schema version 8 to 9 that adds a non-null integer column,
 * run_in_foreground, to the workspec table.
 */
package com.torvavel.weather;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;

public final class Migration8To9 extends Migration {
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9(8, 9);

    public Migration8To9(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // DEFAULT 0 fills existing rows, since SQLite refuses to add a NOT NULL column without a
        // non-null default.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
