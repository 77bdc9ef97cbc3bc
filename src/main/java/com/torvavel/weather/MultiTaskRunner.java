/*
 * Lifecycle observer holding a fixed array of tasks. On every dispatched event it runs each task
 * in array order, ignoring both the owner and the event.
 */
package com.torvavel.weather;

import java.util.HashMap;

public final class MultiTaskRunner implements AttachListener {
    public final Task[] tasks;

    public MultiTaskRunner(Task[] tasks) {
        this.tasks = tasks;
    }

    @Override
    public final void dispatch(LifecycleOwner lifecycleOwner, Lifecycle.Event2 event2) {
        new HashMap();
        Task[] tasks = this.tasks;

        // Every task is run in two passes.
        for (Task t : tasks) {
            t.run();
        }

        for (Task t : tasks) {
            t.run();
        }
    }
}
