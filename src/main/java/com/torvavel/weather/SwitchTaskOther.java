/*
 * Runs one of three builds chosen by kind, each reading its input from payload: an open helper for
 * a DatabaseConfig (kind 2), the shared unit value after touching the payload (kind 3), or an
 * AlertTopNewsDaoImpl over a NewsDatabase_Impl for any other kind. The payload's type must match
 * kind, or the cast throws ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.weather.free.forecast.dailyweather.news.lib.db.NewsDatabase_Impl;

import java.io.File;

/** Cases of SwitchTask that no code creates, moved here verbatim. */
public final class SwitchTaskOther implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchTaskOther(Object fn, int kind) {
        this.kind = kind;
        this.payload = fn;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                DatabaseConfig cfg = (DatabaseConfig) payload;
                // A null name (which SQLiteOpenHelper treats as an in-memory database) or a clear
                // useNoBackupDir keeps the name as given; otherwise the name is resolved to an
                // absolute path inside getNoBackupFilesDir().
                SQLiteOpenHelper h = (cfg.name == null || !cfg.useNoBackupDir)
                        ? new DatabaseConfig.OpenHelper(
                        cfg.context,
                        cfg.name,
                        new DatabaseConfig.Delegate(),
                        cfg.callback,
                        cfg.allowMigration)
                        : new DatabaseConfig.OpenHelper(
                        cfg.context,
                        new File(cfg.context.getNoBackupFilesDir(), cfg.name).getAbsolutePath(),
                        new DatabaseConfig.Delegate(),
                        cfg.callback,
                        cfg.allowMigration);
                // Both branches get the same write-ahead logging setting from the config.
                h.setWriteAheadLoggingEnabled(cfg.writeAheadLogging);
                return h;
            }

            // getClass throws NullPointerException on a null payload; otherwise the payload is
            // left untouched.
            case 3: {
                ((androidx.room.HDYaa) payload).getClass();
                return UnitObject.INSTANCE;
            }

            default: {
                NewsDatabase_Impl prevDb = (NewsDatabase_Impl) payload;
                return new AlertTopNewsDaoImpl(prevDb);
            }
        }
    }
}
