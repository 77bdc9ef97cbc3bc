/*
 * Stores items by integer slot in an atomic reference array that grows on demand: get returns null
 * for slots past the end, and set copies every item into a larger array when the slot is out of
 * range.
 */
package com.torvavel.weather;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public AtomicSlotArray(int size) {
        array = new AtomicReferenceArray<T>(size);
    }

    public final T get(int slot) {
        AtomicReferenceArray<T> references = this.array;
        if (slot < references.length()) {
            return references.get(slot);
        } else {
            return null;
        }
    }

    public final void set(int slot, SlotHolder.Slot item) {
        AtomicReferenceArray<T> references = this.array;
        int oldSize = references.length();
        if (slot < oldSize) {
            references.set(slot, (T) item);
        } else {
            // Grows to at least twice the old length. For example, an old length of 4 with slot 9
            // gives max(10, 8) = 10.
            int newSize = Math.max(slot + 1, 2 * oldSize);
            AtomicReferenceArray<T> newScores = new AtomicReferenceArray<T>(newSize);
            for (int i = 0; i < oldSize; i++) {
                T score = references.get(i);
                newScores.set(i, score);
            }
            newScores.set(slot, (T) item);
            this.array = newScores;
        }
    }

    public final int size() {
        return array.length();
    }
}
