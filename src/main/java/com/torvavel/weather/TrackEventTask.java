/*
 * Wraps an event name as a coroutine block. When the block is invoked, it logs that event through
 * Analytics with fixed extra arguments and finishes without suspending.
 */
package com.torvavel.weather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block a ScreenEventTracker launches: logs one event under its name.
 */
public final class TrackEventTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String eventName;
    public final ScreenEventTracker tracker;

    public TrackEventTask(String eventName, ScreenEventTracker tracker, Continuation<? super Unit> continuation) {
        this.eventName = eventName;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returning Unit.INSTANCE instead of a suspension marker tells the coroutine machinery
        // that the block has already finished.
        Analytics.logEvent(eventName, 1, null, null);
        return Unit.INSTANCE;
    }
}
