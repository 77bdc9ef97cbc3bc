/*
 * Holds the resume state of the suspending startTrackingTable routine: its label, result, and the
 * ints, strings, tracker and connection kept across suspension points. invokeSuspend stores the
 * incoming result, flags the label and calls startTrackingTable again with the tracker and this
 * object.
 */
package com.torvavel.weather;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = {323, 328}, m = "startTrackingTable")
public final class TriggerTrackingContinuation extends ContinuationWrapper {
    public int spilledInt0;
    public int spilledInt1;
    public int spilledInt2;
    public Object result;
    public TriggerBasedInvalidationTracker spilledTracker;
    public String spilledString;
    public TrackerConnection spilledConnection;
    public int label;
    public String[] spilledStrings;
    public final TriggerBasedInvalidationTracker tracker;

    public TriggerTrackingContinuation(TriggerBasedInvalidationTracker triggerBasedInvalidationTracker, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.tracker = triggerBasedInvalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed; the low bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return TriggerBasedInvalidationTracker.startTrackingTable(this.tracker, null, 0, this);
    }
}
