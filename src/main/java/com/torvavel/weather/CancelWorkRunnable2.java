/*
 * Cancels every work ID that ju2Q on the KZg() accessor returns for workSpecId, passing each to
 * WorkCancelRunnable.cancel inside one database transaction.
 */
package com.torvavel.weather;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelWorkRunnable2
    extends WorkCancelRunnable {

    public final String workSpecId;
    public final WorkManagerContext workManager;

    public CancelWorkRunnable2(WorkManagerContext workManager, String workSpecId) {
        super();
        this.workManager = workManager;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkManagerContext workManager = this.workManager;
        WorkDatabase workDatabase = workManager.workDatabase;
        workDatabase.beginTransaction();
        try {
            Iterator<String> it = ((ArrayList<String>) workDatabase.KZg().ju2Q(workSpecId)).iterator();
            while (it.hasNext()) {
                WorkCancelRunnable.cancel(this.workManager, (String) it.next());
            }
            // Reached only after every cancel returns; an exception skips it, so endTransaction in
            // the finally block rolls back all of the cancels together.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
