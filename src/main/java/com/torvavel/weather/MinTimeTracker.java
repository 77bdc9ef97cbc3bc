/*
 * One-slot tracker for a descriptor's timestamp. tryAccept fills the slot only while it is empty
 * (pendingTime -1) and lowers the descriptor's minTimestamp if needed. drainBatch empties the slot
 * and asks the descriptor for the batch at the stored time.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MinTimeTracker extends Task2<Descriptor<?>> {
    public CancellableContinuationImpl pendingTask;
    public long pendingTime = -1L;

    @Override
    public final Continuation[] drainBatch(AbstractDescriptor source) {
        Descriptor descriptor = (Descriptor) source;
        long j = this.pendingTime;
        // The slot is reset before takeBatch, so it is already free when the batch comes back.
        this.pendingTime = -1L;
        this.pendingTask = null;
        return descriptor.takeBatch(j);
    }

    @Override
    public final boolean tryAccept(AbstractDescriptor source) {
        Descriptor descriptor = (Descriptor) source;
        if (this.pendingTime >= 0) {
            return false;
        }
        long j = descriptor.timestamp;
        if (j < descriptor.minTimestamp) {
            descriptor.minTimestamp = j;
        }
        this.pendingTime = j;
        return true;
    }
}
