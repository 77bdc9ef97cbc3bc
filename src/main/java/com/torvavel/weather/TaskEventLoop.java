/*
 * Base for a single-threaded event loop that keeps a lazily created deque of queued tasks and a
 * packed use count. processNextTask runs at most one task, taken from the front. processNextDelay
 * returns 0 after running a task and Long.MAX_VALUE when the queue was missing or empty. An
 * ordinary increment also sets shutdownRequested, and shutdown is called once the count drops to
 * zero or below. Example: incrementRefCount(false) gives count 1 and sets the flag;
 * decrementRefCount(false) gives 0 and calls shutdown.
 */
package com.torvavel.weather;

public abstract class TaskEventLoop extends CoroutineDispatcherBase {
    public static final int INITIAL_COUNT = 0;
    public TaskDeque<QueuedTask<?>> taskQueue;
    public long refCount;
    public boolean shutdownRequested;

    public final void decrementRefCount(boolean unconfined) {
        long delta;
        long current = this.refCount;
        // unconfined references are counted in the upper 32 bits
        if (unconfined) {
            delta = 4294967296L;
        } else {
            delta = 1;
        }
        long remaining = current - delta;
        this.refCount = remaining;
        if (remaining <= 0) {
            if (this.shutdownRequested) {
                shutdown();
            }
        }
    }

    public long processNextDelay() {
        if (!processNextTask()) {
            return Long.MAX_VALUE;
        }
        return 0;
    }

    public final boolean processNextTask() {
        TaskDeque queue = this.taskQueue;
        if (queue != null) {
            QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
            if (task == null) {
                return false;
            }
            task.run();
            return true;
        }
        return false;
    }

    public final void enqueueTask(QueuedTask<?> task) {
        TaskDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new TaskDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    @Override
    public final CoroutineDispatcherBase limitedParallelism(int parallelism) {
        AppConfig3.checkParallelism(1);
        return this;
    }

    public final void incrementRefCount(boolean unconfined) {
        long delta;
        long current = this.refCount;
        if (unconfined) {
            delta = 4294967296L;
        } else {
            delta = 1;
        }
        this.refCount = current + delta;
        if (!unconfined) {
            this.shutdownRequested = true;
        }
    }

    /**
     * True for any count of at least 2^32, which means at least one unconfined use is still
     * registered.
     */
    public final boolean hasDaemonReferences() {
        return this.refCount >= 4294967296L;
    }

    /**
     * Empty hook; subclasses override it to release the loop once the count reaches zero after an
     * ordinary use.
     */
    public void shutdown() {
    }

}
