/*
 * Runnable whose mode, fixed at construction, picks one of two jobs on the target object. Mode 0
 * adds a ClearFieldTask to a result holder's task queue and starts the queue if it is idle. Any
 * other mode marks a billing request as timed out, reports it, and delivers the timeout result.
 */
package com.torvavel.weather;

import com.google.android.gms.internal.play_billing.zzjd;

import java.util.ArrayDeque;

public final class DispatchRunnable6 implements Runnable {
    public final int mode;
    public final Object target;

    public DispatchRunnable6(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // In mode 0 the target must be a ResultHolderHost, or the cast throws
                // ClassCastException.
                ResultHolderHost host = (ResultHolderHost) this.target;
                JsonResultHolder jsonResultHolder = host.holder;
                // The getClass call throws NullPointerException when the holder is null, before
                // any task is built.
                jsonResultHolder.getClass();
                TaskConfig taskConfig = new ClearFieldTask(jsonResultHolder);
                TaskQueue taskQueue = jsonResultHolder.listener;
                // The task records its owning queue before it is added to the deque.
                taskConfig.queue = taskQueue;
                ((ArrayDeque) taskQueue.tasks).add(taskConfig);
                // start is called only when no task is current; otherwise the new task stays
                // queued behind the running one.
                if (((TaskConfig) taskQueue.current) == null) {
                    taskQueue.start();
                    return;
                }
                return;
            default:
                TimeoutRequest timeoutRequest = (TimeoutRequest) this.target;
                BillingFlowLauncher launcher = timeoutRequest.launcher;
                // Status is set to 0 before the timeout is reported and the result is delivered to
                // the request.
                launcher.setStatus(0);
                zzjd timeoutReason = zzjd.EXECUTE_ASYNC_TIMEOUT;
                com.android.billingclient.api.oCUgn timeoutResult = com.android.billingclient.api.KeS.fXLg;
                launcher.reportTimeout(timeoutRequest.requestId, timeoutResult, timeoutReason);
                timeoutRequest.deliver(timeoutResult);
                return;
        }
    }
}
