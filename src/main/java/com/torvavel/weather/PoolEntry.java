/*
 * Recycled linked-list node carrying a data object and its owner. obtain reuses the last entry in
 * a shared static pool and allocates a new one only when the pool is empty.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class PoolEntry {
    public static final ArrayList pool = new ArrayList();
    public PoolEntry next;
    public Object data;
    public PoolOwner owner;

    public static PoolEntry obtain(PoolOwner poolOwner, Object obj) {
        ArrayList arrayList = pool;
        // The pool is shared across threads, so removal happens under its lock; allocating a fresh
        // entry needs no lock.
        synchronized (arrayList) {
            int size = arrayList.size();

            if (size > 0) {
                PoolEntry entry = (PoolEntry) arrayList.remove(size - 1);
                entry.data = obj;
                entry.owner = poolOwner;
                // A reused entry may still point to an old successor, so next is cleared; a new
                // entry already starts with null.
                entry.next = null;
                return entry;
            }
        }
        PoolEntry entry = new PoolEntry();
        entry.data = obj;
        entry.owner = poolOwner;
        return entry;
    }
}
