/*
 * Handles the result of an event upload for EventLogger2. On success it resets the pending event
 * count and the scheduled-flush flag, runs a DelayedAction over the events on a single-thread
 * executor, and stores the upload time in preferences. On failure it only clears the
 * scheduled-flush flag.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EventUploader implements LoadCallback {
    public final EventLogger2 state;
    public final ArrayList events;

    public EventUploader(EventLogger2 state, ArrayList events) {
        this.state = state;
        this.events = events;
    }

    @Override
    public final void onSuccess(String network) {
        this.events.size();
        EventLogger2 logger = this.state;
        logger.pendingEventCount.set(0);
        logger.flushScheduled.set(false);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue(1));
        executor.execute(new DelayedAction(this.events, 5));
        // shutdown lets the task already queued finish and then lets the single thread end.
        executor.shutdown();
        PreferenceStore2.putLong(System.currentTimeMillis(), "LAST_UPLOAD_EVENT_TIME");
    }

    @Override
    public final void onFailed() {
        this.events.size();
        this.state.flushScheduled.set(false);
    }
}
