/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * each command wrapped in a SerialTask and starts it only when nothing is active. scheduleNext
 * pops the next task and hands it to the delegate. Both methods hold lock, so the queue and active
 * change together.
 */
package com.torvavel.weather;

import kotlin.Unit;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    /**
     * Null means no task has been handed to the delegate.
     */
    public Runnable active;
    public final ArrayDeque<Runnable> tasks;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        ArgumentChecksKt.checkNotNull(executor, "executor");
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable command) {
        ArgumentChecksKt.checkNotNull(command, "command");
        Object obj = this.lock;
        synchronized (obj) {
            this.tasks.offer(new SerialTask(3, command, this));
            // While a task is active, the new one simply waits in the queue.
            if (this.active == null) {
                scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void scheduleNext() {
        Object obj = this.lock;
        synchronized (obj) {
            Object next = this.tasks.poll();
            Runnable runnable = (Runnable) next;
            // On an empty queue, active becomes null, so the next execute starts its task at once.
            this.active = runnable;
            if (next != null) {
                this.delegate.execute(runnable);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
