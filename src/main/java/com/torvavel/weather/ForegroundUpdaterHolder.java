/*
 * Stores the given WorkSpecDao and ForegroundController, and takes the ProgressDao from the
 * WorkDatabase at construction.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdaterHolder {
    static {
        // Runs once, when the class is first loaded.
        LogTags.tagWithPrefix("WMFgUpdater");
    }

    public final WorkSpecDao workSpecDao;
    public final ForegroundController foregroundController;
    public final ProgressDao progressDao;

    @SuppressLint("LambdaLast")
    public ForegroundUpdaterHolder(
            WorkDatabase workDatabase,
            WorkSpecDao workSpecDao,
            ForegroundController foregroundController) {
        this.workSpecDao = workSpecDao;
        this.foregroundController = foregroundController;
        // The database itself is not kept, only this DAO from it.
        this.progressDao = workDatabase.KZg();
    }
}
