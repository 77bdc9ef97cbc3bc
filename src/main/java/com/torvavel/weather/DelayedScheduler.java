/*
 * Scheduler contract with two delayed operations: resuming a cancellable continuation after a
 * delay, and running a timeout job that returns a disposable handle.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public interface DelayedScheduler {
    void scheduleTick(long delayMillis, CancellableContinuationImpl tick);

    Disposable2 scheduleTask(long delayMillis, TimeoutCoroutine scheduledJob, CoroutineContext context);
}
