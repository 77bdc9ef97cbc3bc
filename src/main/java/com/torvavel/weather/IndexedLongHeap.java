package com.torvavel.weather;

/**
 * Binary min-heap of long keys. Each inserted key gets a stable handle; {@code slotToHandle} and
 * {@code handleToSlot} map between heap slots and handles, and unused handles are threaded as a
 * free list through {@code handleToSlot} starting at {@code freeHead}.
 */
public final class IndexedLongHeap {
    public int freeHead;
    public int[] slotToHandle;
    public long[] keys;
    public int[] handleToSlot;
    public int size;

    /**
     * Swaps both keys and handles, then repoints both handles so handleToSlot stays the inverse of
     * slotToHandle.
     */
    public final void swap(int a, int b) {
        long[] keys = this.keys;
        int[] slotToHandle = this.slotToHandle;
        int[] handleToSlot = this.handleToSlot;
        long ai = keys[a];
        keys[a] = keys[b];
        keys[b] = ai;
        int handleA = slotToHandle[a];
        int handleB = slotToHandle[a] = slotToHandle[b];
        slotToHandle[b] = handleA;
        handleToSlot[handleB] = a;
        handleToSlot[handleA] = b;
    }

    /**
     * Appends a {@code key} to the heap, restoring heap order, and returns the assigned handle.
     */
    public final int insert(long key) {
        int needed = size + 1;
        long[] keys = this.keys;
        int length = keys.length;
        // Key and slot arrays grow together by doubling, so both always have the same length.
        if (needed > length) {
            int newCapacity = length * 2;
            long[] newKeys = new long[newCapacity];
            int[] newSlotToHandle = new int[newCapacity];
            ArrayUtils.copyLongs(keys, newKeys, 0, 0, keys.length);
            ArrayUtils.copyInts(0, 0, 14, slotToHandle, newSlotToHandle);
            this.keys = newKeys;
            slotToHandle = newSlotToHandle;
        }
        int slot = size;
        size = slot + 1;
        int head = handleToSlot.length;
        // The free list has run out, so the handle table doubles; handles past the old length are
        // chained i to i+1.
        if (freeHead >= head) {
            int newCapacity = head * 2;
            int[] newHandleToSlot = new int[newCapacity];
            // every new handle points at the next one as its free-list successor
            for (int i = 0; i < newCapacity; i++) {
                newHandleToSlot[i] = i + 1;
            }
            ArrayUtils.copyInts(0, 0, 14, handleToSlot, newHandleToSlot);
            handleToSlot = newHandleToSlot;
        }
        int handle = freeHead;
        // A free handle's handleToSlot entry holds the next free handle, so this pops the list
        // head.
        freeHead = handleToSlot[handle];
        // Reread because the key array may have just been replaced by a larger one.
        long[] currentSlot = this.keys;
        currentSlot[slot] = key;
        slotToHandle[slot] = handle;
        handleToSlot[handle] = slot;
        while (slot > 0) {
            // Zero-based parent index, e.g. slot 5 gives 2 and slot 2 gives 0.
            int parent = ((slot + 1) >> 1) - 1;

            // Equal keys stop the sift, so an earlier insertion stays above a later one with the
            // same key.
            if (currentSlot[parent] <= key) break;
            swap(parent, slot);
            slot = parent;
        }
        return handle;
    }
}
