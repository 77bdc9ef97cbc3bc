/*
 * Moves the database named androidx.work.workdb from the default databases directory into the
 * directory returned by ContextPathProvider.getNoBackupDir. When the old database exists, the
 * method builds an ordered map from each old file to its new location. The map has one entry per
 * suffix in WorkMigrationTables.TABLE_NAMES plus one for the database itself. It then renames each
 * old file that exists.
 */
package com.torvavel.weather;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkDatabaseMigrator {

    /**
     * Moves an existing work database, together with its companion files, into the directory
     * returned by {@link ContextPathProvider}.
     * @param context the context
     */
    public static final void migrateWorkDatabase(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        File workDbFile = context.getDatabasePath("androidx.work.workdb");
        NullChecks.checkNotNullExpressionValue(workDbFile, "context.getDatabasePath(WORK_DATABASE_NAME)");
        // Nothing happens unless the old database exists, so once the move has succeeded, later
        // calls do nothing.
        if (workDbFile.exists()) {
            LogTags logger = LogTags.getInstance();
            String[] TABLE_NAMES = WorkMigrationTables.TABLE_NAMES;
            logger.getClass();
            File databaseFile = context.getDatabasePath("androidx.work.workdb");
            NullChecks.checkNotNullExpressionValue(databaseFile, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File migrationFile = new File(ContextPathProvider.INSTANCE.getNoBackupDir(context), "androidx.work.workdb");
            String[] TABLE_NAMES1 = WorkMigrationTables.TABLE_NAMES;
            // The map is sized for the number of suffixes, but never below 16.
            int capacity = FunctionsJvm.mapCapacity(TABLE_NAMES1.length);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map<File, File> toMigrate = new LinkedHashMap<File, File>(initialCapacity);
            int length = TABLE_NAMES1.length;
            int i = 0;
            while (i < length) {
                String tableName = TABLE_NAMES1[i];
                // Each suffix S maps the file at the old database path plus S to the file at the
                // new database path plus S.
                toMigrate.put(
                        new File(databaseFile.getPath() + tableName),
                        new File(migrationFile.getPath() + tableName));
                i++;
            }
            FilePair<File, File> toPlus = new FilePair<File, File>(databaseFile, migrationFile);
            Map<File, File> result2;
            // With no suffixes the map holds only the database pair. Otherwise the database pair
            // is added last, so companion files are moved before the main file.
            if (toMigrate.isEmpty()) {
                result2 = FunctionsJvm.mapOf(toPlus);
            } else {
                LinkedHashMap<File, File> withDatabase = new LinkedHashMap<File, File>(toMigrate);
                result2 = withDatabase;
                withDatabase.put(databaseFile, migrationFile);
            }

            for (Map.Entry<File, File> entry : result2.entrySet()) {
                File oldFile = entry.getKey();
                File newFile = entry.getValue();
                // Old files that do not exist are skipped, so a companion file that was never
                // created causes no error.
                if (oldFile.exists()) {
                    if (newFile.exists()) {
                        LogTags logger0 = LogTags.getInstance();
                        String[] TABLE_NAMES0 = WorkMigrationTables.TABLE_NAMES;
                        newFile.toString();
                        logger0.getClass();
                    }
                    // A failed rename is neither retried nor reported to the caller; the loop goes
                    // on to the next pair.
                    boolean renamed = oldFile.renameTo(newFile);
                    if (renamed) {
                        oldFile.toString();
                        newFile.toString();
                    } else {
                        oldFile.toString();
                        newFile.toString();
                    }
                    LogTags logger0 = LogTags.getInstance();
                    String[] TABLE_NAMES0 = WorkMigrationTables.TABLE_NAMES;
                    logger0.getClass();
                }
            }
        }
    }
}
