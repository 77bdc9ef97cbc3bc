/*
 * Limits how many items may share one key and compares items by key. Keys come from the injected
 * mapper, so two items count as the same when their mapped keys are equal.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class DedupFilter implements LayoutPolicy {

    public final CompactHashMap<Object> counts = HashFactory.create();
    public final KeyMapper mapper;

    public DedupFilter(KeyMapper keyProvider) {
        this.mapper = keyProvider;
    }

    @Override
    public final void dropOverLimit(LayoutPolicy.Items items) {
        // Counts from an earlier call are dropped, so every call starts from zero.
        counts.clear();
        for (Object obj : items) {
            Object key = mapper.keyOf(obj);
            int index = counts.indexOf(key);
            int i = index >= 0 ? counts.values[index] : 0;
            // Example: the first seven items with key K raise its count from 0 to 7, and the
            // eighth finds 7 and is removed.
            if (i == 7)
                items.remove(obj);
            else counts.put(key, i + 1);
        }
    }

    @Override
    public final boolean areItemsSame(final Object another, final Object other) {
        KeyMapper mapper = this.mapper;
        return Intrinsics.areEqual(mapper.keyOf(another), mapper.keyOf(other));
    }
}
