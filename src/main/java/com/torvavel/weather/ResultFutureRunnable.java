/*
 * Waits on a WorkRunner's result future and copies a non-null ListenableWorker.Result into the
 * runner. Cancellation, interruption and execution failures are caught, and the finally block
 * calls finish on every exit.
 */
package com.torvavel.weather;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ResultFutureRunnable implements Runnable {
	public final WorkRunner runner;

	public ResultFutureRunnable(WorkRunner workRunner, String str) {
		this.runner = workRunner;
	}

	@Override // java.lang.Runnable
	public final void run() {
		WorkRunner workRunner = this.runner;
		try {
			if (false) {
				throw (ExecutionException) null;
			}
			// Blocks the calling thread until the future completes or fails.
			androidx.work.ListenableWorker.Result workResult = workRunner.resultFuture.get();
			// A null result leaves workRunner.result as it was.
			if (workResult == null) {
				LogTags.getInstance();
				int level = WorkRunner.LOG_LEVEL;
				String workerName = workRunner.workSpec.workerClassName;
			} else {
				LogTags.getInstance();
				int level = WorkRunner.LOG_LEVEL;
				String workerName = workRunner.workSpec.workerClassName;
				workResult.toString();
				workRunner.result = workResult;
			}
		} catch (CancellationException unused) {
			LogTags.getInstance();
			int level = WorkRunner.LOG_LEVEL;
		} catch (InterruptedException | ExecutionException unused) {
			LogTags.getInstance();
			int level = WorkRunner.LOG_LEVEL;
		} finally {
			// Runs after success, after each caught failure and after any uncaught exception, so
			// the runner always gets finish.
			workRunner.finish();
		}
	}
}
