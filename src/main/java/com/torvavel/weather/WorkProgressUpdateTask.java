package com.torvavel.weather;

import androidx.work.impl.WorkDatabase;

/**
 * Holds only the work database and the task executor; it defines no methods.
 */
public final class WorkProgressUpdateTask {
    public static final int DEFAULT_VALUE = 0;
    public final WorkDatabase workDatabase;
    public final vh0 taskExecutor;

    static {
        sI.KeS("WorkProgressUpdater");
    }

    public WorkProgressUpdateTask(WorkDatabase workDatabase, vh0 taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
