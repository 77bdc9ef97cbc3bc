/*
 * On each executed work id, builds a WorkerWrapper from the stored schedulers, configuration and
 * database and hands it to the task executor. The executor is cast to SerialExecutor2, so any
 * other TaskExecutor fails with ClassCastException, and the wrappers run one at a time in order.
 */
package com.torvavel.weather;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkFinishListener implements CacheListener {

   public final TaskExecutor executor;
   public final androidx.work.Configuration configuration;
   public final WorkDatabase workDatabase;
   public final List schedulers;

   public WorkFinishListener(TaskExecutor executor,
         List schedulers, androidx.work.Configuration configuration, WorkDatabase workDatabase) {
      this.executor = executor;
      this.schedulers = schedulers;
      this.configuration = configuration;
      this.workDatabase = workDatabase;
   }

   @Override
   public final void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
      WorkerWrapper task = new WorkerWrapper(this.schedulers, id, this.configuration, this.workDatabase);
      ((SerialExecutor2) this.executor).execute(task);
   }
}
