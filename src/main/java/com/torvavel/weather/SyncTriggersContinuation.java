/*
 * Resumption object for the tracker's trigger-sync suspend method. It keeps the step label and the
 * last result, and on resume calls back into oeTm on the same tracker, passing itself.
 */
package com.torvavel.weather;

@DebugInfo(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = 300, m = "syncTriggers$room_runtime_release")
public final class SyncTriggersContinuation extends ContinuationWrapper {
    public InvalidationTracker database;
    public int label;
    public Object result;
    public final TriggerBasedInvalidationTracker tracker;

    public SyncTriggersContinuation(TriggerBasedInvalidationTracker triggerBasedInvalidationTracker, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.tracker = triggerBasedInvalidationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, so the lower bits holding the step number stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.oeTm(this);
    }
}
