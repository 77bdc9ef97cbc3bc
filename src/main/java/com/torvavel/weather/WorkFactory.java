/*
 * Database helper factory that builds a DefaultDatabaseOpenHelper from a Configuration. It passes
 * the configuration's context, name, callback, no-backup flag and data-loss-on-recovery flag
 * through unchanged.
 */
package com.torvavel.weather;

public final class WorkFactory implements DatabaseOpenHelper.Factory {
    @Override
    public final DatabaseOpenHelper create(DatabaseOpenHelper.Configuration configuration) {
        return new DefaultDatabaseOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
