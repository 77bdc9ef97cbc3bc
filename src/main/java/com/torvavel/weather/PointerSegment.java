/*
 * Segment of a coroutines concurrent linked list with a fixed slot count, whose one int packs a
 * pointer count in the upper 16 bits and a cleaned-slot count in the lower bits. Packing lets a
 * single atomic update change either count. The segment counts as removed once the packed value
 * equals maxSlots, meaning no pointers and every slot cleaned, and a successor exists.
 */
package com.torvavel.weather;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class PointerSegment<S extends PointerSegment<S>> extends ConcurrentLinkedListNode<S> implements NotCompleted {
    // Upper bits count pointers (steps of 65536), lower bits count cleaned slots
    private volatile int cleanedAndPointers$volatile;
    public final long index;
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");

    public PointerSegment(long index, S prev, int pointers) {
        super(prev);
        this.index = index;
        // Each initial pointer adds 65536; two pointers start the value at 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract void cleanSlot(int slot, CoroutineContext context);

    public abstract int maxSlots();

    @Override
    public final boolean isRemoved() {
        return UPDATER.get(this) == maxSlots() && getNext() != null;
    }

    public final void incrementPointers() {
        // Adds 1 to the cleaned-slot half; when that makes the value equal maxSlots with no
        // pointers left, remove() unlinks the segment.
        if (UPDATER.incrementAndGet(this) == maxSlots()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        // CAS loop: refuses once the segment is removed, otherwise adds one pointer (65536),
        // retrying if another thread changed the value in between.
        while (true) {
            AtomicIntegerFieldUpdater updater = UPDATER;
            int current = updater.get(this);
            if (current == maxSlots() && getNext() != null) {
                return false;
            }
            if (updater.compareAndSet(this, current, 65536 + current)) {
                return true;
            }
        }
    }

    public final boolean tryRelease() {
        // Drops one pointer and reports true only when that leaves no pointers, all slots cleaned
        // and a successor, so the caller knows the segment is now removable.
        if (UPDATER.addAndGet(this, -65536) == maxSlots()) {
            if (getNext() != null) {
                return true;
            }
        }
        return false;
    }
}
