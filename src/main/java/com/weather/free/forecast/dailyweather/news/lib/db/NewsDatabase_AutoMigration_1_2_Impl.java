package com.weather.free.forecast.dailyweather.news.lib.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The auto migration from schema 1 to 2 that NewsDatabase_Impl lists. Its body is not in the
 * sources: version 2's NewsAlertConfig.configType is the one column declared NOT NULL with a
 * default, the shape an added column takes, so this adds it.
 */
public final class NewsDatabase_AutoMigration_1_2_Impl extends Migration {
    public NewsDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `NewsAlertConfig` ADD COLUMN `configType` INTEGER NOT NULL DEFAULT 0");
    }
}
