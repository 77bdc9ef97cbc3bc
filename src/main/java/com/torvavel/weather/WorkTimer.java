/*
 * Tracks timeouts per work id. Two maps, guarded by one shared lock, hold a TimeoutRunnable and a
 * TimeoutListener for each id. When a TimeoutRunnable runs, it removes its id's entries and calls
 * onTimeout, but only if its id was still registered. cancelTimeout removes both entries, so a
 * later run finds nothing and calls no listener.
 */
package com.torvavel.weather;

import java.util.HashMap;
import java.util.Objects;

/**
 * Keeps timeout runnables and listeners per work id.
 */
public final class WorkTimer {

    static {
        LogTags.tagWithPrefix("WorkTimer");
    }

    public final WidgetUpdateManager scheduler;
    public final HashMap<WorkItemId, TimeoutRunnable> runnables;
    public final HashMap<WorkItemId, TimeoutListener> listeners;
    /**
     * Every read and write of runnables and listeners happens while holding this object, so a
     * timeout and a cancel for the same id cannot both find the entry.
     */
    public final Object lock;

    public interface TimeoutListener {
        /**
         * Called when the timer for the given id has timed out.
         *
         * @param workSpecId the id this timer was executed on
         */
        void onTimeout(WorkItemId workSpecId);
    }

    public static final class TimeoutRunnable implements Runnable {

        public final WorkTimer workTimer;
        public final WorkItemId workSpec;

        public TimeoutRunnable(WorkTimer workTimer, WorkItemId id) {
            this.workTimer = workTimer;
            this.workSpec = id;
        }

        @Override
        public final void run() {
            synchronized (workTimer.lock) {
                // The runnable entry decides whether the timeout still counts: an id that was
                // cancelled or has already fired goes to the else branch, and no listener is
                // called.
                TimeoutRunnable remove = workTimer.runnables.remove(workSpec);
                if (remove != null) {
                    TimeoutListener cancelAll =
                            workTimer.listeners.remove(workSpec);
                    if (cancelAll != null) {
                        // onTimeout runs while the lock is held, so a listener that blocks delays
                        // every other timeout and cancel.
                        cancelAll.onTimeout(workSpec);
                    }
                } else {
                    LogTags e = LogTags.getInstance();
                    workSpec.toString();
                    e.getClass();
                }
            }
        }

    }

    public WorkTimer(WidgetUpdateManager scheduler) {
        this.runnables = new HashMap<WorkItemId, TimeoutRunnable>();
        this.listeners = new HashMap<WorkItemId, TimeoutListener>();
        this.lock = new Object();
        this.scheduler = scheduler;
    }

    public final void cancelTimeout(WorkItemId workSpecId) {
        synchronized (lock) {
            TimeoutRunnable removed = runnables.remove(workSpecId);
            // The listener is removed only when a runnable was registered, so a listener stored
            // without a runnable stays in the map.
            if (removed != null) {
                LogTags logger = LogTags.getInstance();
                Objects.toString(workSpecId);
                logger.getClass();
                listeners.remove(workSpecId);
            }
        }
    }
}
