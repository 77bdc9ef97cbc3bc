/*
 * Delays a task by sleeping on whichever thread runs it, then runs the wrapped task.
 * DebugThreadPool uses it, so each delay occupies a pool thread.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Intrinsics;

final class DelayedRunnable implements Runnable {
    private final Runnable runnable;
    private final long delayMillis;

    public DelayedRunnable(Runnable runnable, long delayMillis) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    public final long getDelayMillis() {
        return delayMillis;
    }

    public final Runnable getRunnable() {
        return runnable;
    }

    @Override
    public void run() {
        // A delay of zero or less runs the task at once. If the sleep is interrupted, the
        // exception is printed and the task runs early.
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        runnable.run();
    }
}
