/*
 * Bundles the settings a Room database is built from: context, file name, open-helper factory,
 * migrations, executors, callback, prepackaged-source options, type converters and auto-migration
 * specs. The constructor stores each argument as given and then sets isReady to true. isReady is
 * the only field that can change after construction; all the others are final.
 */
package com.torvavel.weather;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final List<Object> autoMigrationSpecs;
    public final RoomDatabase.Callback callback;
    public final boolean allowMainThreadQueries;
    public final boolean isMultiInstance;
    /**
     * Starts true when construction completes; as a public non-final field it can be reassigned
     * later.
     */
    public boolean isReady;
    public final Intent invalidationIntent;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final List<Object> typeConverters;
    public final Context context;
    public final String name;
    public final List<Migration> migrations;
    public final boolean requireMigration;
    public final Set<Integer> migrationVersions;
    public final FileOpener journalConfig;
    public final CoroutineContext keyValueStore;
    /**
     * assetFilePath, databaseFile and inputStreamFactory are not null-checked, so any of these
     * prepackaged sources may be absent.
     */
    public final String assetFilePath;
    public final File databaseFile;
    public final Callable<InputStream> inputStreamFactory;
    public final boolean requireNewSchema;

    /**
     * Only context, migrationContainer, the two executors, typeConverters and autoMigrationSpecs
     * are null-checked. A null in any of them throws with that parameter's name before any field
     * is assigned. Every other argument, including name, migrations, callback and
     * openHelperFactory, may be null.
     */
    @SuppressLint({"LambdaLast"})
    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Factory openHelperFactory, RoomDatabase.MigrationContainer migrationContainer, List migrations, boolean isMultiInstance, RoomDatabase.Callback callback, Executor queryExecutor, Executor transactionExecutor, Intent invalidationIntent, boolean allowMainThreadQueries, boolean requireMigration, Set migrationVersions, String assetFilePath, File databaseFile, Callable inputStreamFactory, List typeConverters, List autoMigrationSpecs, boolean requireNewSchema, FileOpener journalConfig, CoroutineContext keyValueStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(migrationContainer, "migrationContainer");
        Intrinsics.checkNotNullParameter(queryExecutor, "queryExecutor");
        Intrinsics.checkNotNullParameter(transactionExecutor, "transactionExecutor");
        Intrinsics.checkNotNullParameter(typeConverters, "typeConverters");
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        this.isMultiInstance = isMultiInstance;
        this.callback = callback;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.invalidationIntent = invalidationIntent;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.migrationVersions = migrationVersions;
        this.assetFilePath = assetFilePath;
        this.databaseFile = databaseFile;
        this.inputStreamFactory = inputStreamFactory;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.requireNewSchema = requireNewSchema;
        this.journalConfig = journalConfig;
        this.keyValueStore = keyValueStore;
        // Set last, after every other field has been assigned.
        this.isReady = true;
    }
}
