package com.torvavel.weather;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

/**
 * A [CancelTask] that cancels every work id the database returns for {@code workSpecId}.
 */
public final class WorkCancelTask extends CancelTask {
    public final WorkContext workContext;
    public final String workSpecId;

    public WorkCancelTask(WorkContext workContext, String workSpecId) {
        this.workContext = workContext;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = workContext.workDatabase;
        // All cancellations share one transaction. If any throws, setTransactionSuccessful is
        // skipped and endTransaction rolls everything back.
        workDatabase.beginTransaction();
        try {
            // The cast requires the returned list to be an ArrayList.
            ArrayList<String> dependentWorkIds =
                    (ArrayList<String>) workDatabase.KZg().pYome(workSpecId);
            for (String id : dependentWorkIds) {
                cancelWorkChain(workContext, id);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Once we are finished cancelling things, reschedule eligible work.
        e70.KeS(workContext.configuration, workContext.workDatabase, workContext.taskExecutor);
    }
}
