/*
 * Stores one segment of a ChannelQueue's cells in a single AtomicReferenceArray. getState,
 * setState and casState handle slot states, and setElement handles elements. cleanSlot drives one
 * slot to a terminal state, clears its element and, for upper-half indices, passes the dropped
 * element to the queue's handler. A slot's global cell number is the segment index times
 * SEGMENT_SIZE plus the slot number.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment<E> extends PointerSegment<ChannelSegment<E>> {
    public final ChannelQueue<E> queue;
    // two cells per slot: the element at n * 2, its state at n * 2 + 1
    public final AtomicReferenceArray slots;

    public ChannelSegment(long j, ChannelSegment<E> channelSegment, ChannelQueue<E> channelQueue, int n) {
        super(j, channelSegment, n);
        this.queue = channelQueue;
        this.slots = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    /**
     * Returns false only after reading a state other than expected; while the cell still holds
     * expected, the swap is retried.
     */
    public final boolean casState(int n, Object expected, Object update) {
        AtomicReferenceArray atomicReferenceArray = this.slots;
        int n2 = n * 2 + 1;
        do {
            if (atomicReferenceArray.compareAndSet(n2, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(n2) == expected);
        return false;
    }

    public final Object getState(int n) {
        return this.slots.get(n * 2 + 1);
    }

    @Override
    public final int maxSlots() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    /**
     * If SEGMENT_SIZE were 32, slot 5 of segment 3 would be released in the queue as cell 3 * 32 +
     * 5 = 101.
     */
    public final void releaseSlot(int n, boolean releaseInQueue) {
        if (releaseInQueue) {
            ChannelQueue<E> channelQueue = this.queue;
            Intrinsics.checkNotNull(channelQueue);
            long size = SegmentConstants.SEGMENT_SIZE;
            channelQueue.release(this.index * size + n);
        }
        this.incrementPointers();
    }

    public final void setElement(int n, Object object) {
        this.slots.set(n * 2, object);
    }

    public final void setState(int n, ProxyHolder holder) {
        this.slots.set(n * 2 + 1, holder);
    }

    @Override
    public final void cleanSlot(int n, CoroutineContext context) {
        // indices from SEGMENT_SIZE upwards address the upper half of the same slots
        boolean upperHalf = (n >= SegmentConstants.SEGMENT_SIZE);
        // If SEGMENT_SIZE were 32, index 37 would mean slot 5 in the upper half.
        if (upperHalf) {
            n -= SegmentConstants.SEGMENT_SIZE;
        }
        // Read before the loop, so the element can still reach the handler after setElement clears
        // the cell.
        Object element = this.slots.get(n * 2);
        while (true) {
            Object state = this.getState(n);
            // A closed or cancelled marker becomes a send-side terminal state; if the CAS loses a
            // race, the loop rereads the state and decides again.
            if (state instanceof ClosedMarker || state instanceof CancelledMarker) {
                if (this.casState(n, state, upperHalf ? SegmentConstants.STATE_DONE_SEND : SegmentConstants.STATE_INTERRUPTED_SEND)) {
                    this.setElement(n, null);
                    this.releaseSlot(n, !upperHalf);
                    // Handler errors go to CoroutineErrorHandler with the context instead of being
                    // thrown.
                    if (upperHalf) {
                        ChannelQueue<E> channelQueue = this.queue;
                        Intrinsics.checkNotNull(channelQueue);
                        Function1<E, ?> handler = channelQueue.handler;
                        if (handler != null) {
                            UndeliveredElementError error = ViewFinder.invokeUndelivered(handler, element, null);
                            if (error != null) {
                                CoroutineErrorHandler.handleException(context, error);
                            }
                        }
                    }
                    return;
                }
                continue;
            }
            // A slot already in a send terminal state only has its element cleared; no slot
            // release happens here.
            if (state == SegmentConstants.STATE_DONE_SEND || state == SegmentConstants.STATE_INTERRUPTED_SEND) {
                this.setElement(n, null);
                if (upperHalf) {
                    ChannelQueue<E> channelQueue = this.queue;
                    Intrinsics.checkNotNull(channelQueue);
                    Function1<E, ?> handler = channelQueue.handler;
                    if (handler != null) {
                        UndeliveredElementError error = ViewFinder.invokeUndelivered(handler, element, null);
                        if (error != null) {
                            CoroutineErrorHandler.handleException(context, error);
                        }
                    }
                }
                return;
            }
            // Receive-side states are reread until another thread moves the slot on.
            if (state == SegmentConstants.STATE_DONE_RCV || state == SegmentConstants.STATE_INTERRUPTED_RCV) {
                continue;
            }
            // Channel-wide closed or cancelled states leave the slot and its element untouched.
            if (state == SegmentConstants.STATE_CHANNEL_CLOSED || state == SegmentConstants.STATE_CHANNEL_CANCELLED) {
                return;
            }
            if (state == SegmentConstants.STATE_TERMINATED) {
                return;
            }
            throw new IllegalStateException(("unexpected state: " + state).toString());
        }
    }
}
