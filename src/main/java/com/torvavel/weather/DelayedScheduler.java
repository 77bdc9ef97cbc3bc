package com.torvavel.weather;

public interface DelayedScheduler {
    /**
     * Both delays are in milliseconds. Only the task variant returns a handle for the scheduled
     * job.
     */
    void scheduleTick(long delayMillis, Payload2 tick);

    Disposable2 scheduleTask(long delayMillis, TimeoutCoroutine scheduledJob, ContextRef context);
}
