/*
 * Keeps the WorkDatabase and TaskExecutor passed in at construction as final fields; the class
 * declares no methods that use them.
 */
package com.torvavel.weather;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdateTask {
    public static final int DEFAULT_VALUE = 0;
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressUpdateTask(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
