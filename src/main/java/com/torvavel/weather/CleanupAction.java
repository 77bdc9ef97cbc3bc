/*
 * Drains pending values for every entry of a StateChangeObserver's schema under the observer's
 * lock, passing each stored element to that entry's callback and then clearing the entry's set.
 * The whole drain repeats until hasPendingWork reports nothing left.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanupAction extends Lambda implements Function0 {
    public final StateChangeObserver cache;

    public CleanupAction(StateChangeObserver observer) {
        super(0);
        this.cache = observer;
    }

    @Override
    public final Object invoke() {
        do {
            StateChangeObserver observer = this.cache;
            synchronized (observer.lock) {
                // Java monitors are reentrant, so a callback that calls invoke on the same thread
                // gets past the lock; the draining flag makes that nested call skip the drain
                // instead of iterating sets that are being changed.
                if (!observer.draining) {
                    observer.draining = true;
                    try {
                        SchemaHolder schema = observer.schema;
                        Object[] slots = schema.slots;
                        int size = schema.size;
                        for (int i = 0; i < size; i++) {
                            StateChangeObserver.Entry entry = (StateChangeObserver.Entry) slots[i];
                            FlatObjectSet values = entry.pendingValues;
                            Object[] elements = values.elements;
                            long[] metadata = values.metadata;
                            // An empty metadata array or one with a single word gives a negative
                            // lastGroup, so the entry's set is only cleared.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walk each group of control bytes and notify for every occupied slot
                                while (true) {
                                    long word = metadata[group];
                                    // The mask test skips a group when each of its eight control
                                    // bytes has the high bit set and the low bit clear.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // While group is below lastGroup this yields 8; at group
                                        // equal to lastGroup it yields 7, so the last group checks
                                        // one slot fewer.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 128 (high bit clear) marks an
                                            // occupied slot; the element index is group times 8
                                            // plus the slot.
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                entry.callback.invoke(element);
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so this ends
                                        // the scan once that group is done.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            values.clear();
                        }
                    } finally {
                        // Reset in finally so a throwing callback does not leave later drains
                        // blocked.
                        observer.draining = false;
                    }
                }
                UnitObject unit = UnitObject.INSTANCE;
            }
        } while (StateChangeObserver.hasPendingWork(this.cache));
        return UnitObject.INSTANCE;
    }
}
