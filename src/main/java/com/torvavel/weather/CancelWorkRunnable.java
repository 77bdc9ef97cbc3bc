/*
 * Cancels one work item by UUID inside a database transaction, then reschedules pending work
 * through Schedulers.
 */
package com.torvavel.weather;

import androidx.room.RoomDatabase;
import java.util.UUID;

public final class CancelWorkRunnable extends WorkRunnable {
    public final WorkContext owner;
    public final UUID workId;

    public CancelWorkRunnable(WorkContext context, UUID uuid) {
        this.owner = context;
        this.workId = uuid;
    }

    @Override
    public void run() {
        WorkContext context = this.owner;
        RoomDatabase database = context.database;

        database.beginTransaction();

        try {
            cancelWorkById(context, workId.toString());
            database.setTransactionSuccessful();
        } finally {
            // If cancelWorkById throws, setTransactionSuccessful is skipped, so ending the
            // transaction rolls it back and the exception also skips rescheduling.
            database.endTransaction();
        }

        // This runs only after the transaction has ended, so the schedulers read the committed
        // cancellation.
        Schedulers.reschedule(context.configuration, context.database, context.scheduler);
    }
}
