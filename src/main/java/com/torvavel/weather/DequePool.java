/*
 * A Pool built with a maximum age in milliseconds. Its release takes a ModelCache.CacheKey and
 * offers it to a deque, holding that deque's lock while offering.
 */
package com.torvavel.weather;

import java.util.ArrayDeque;

public final class DequePool extends Pool {
    public DequePool(long maxAgeMs) {
        super(maxAgeMs);
    }

    @Override
    public final void release(Object obj, Object obj2) {
        ModelCache.CacheKey cacheKey = (ModelCache.CacheKey) obj;
        cacheKey.getClass();
        ArrayDeque deque = ((ModelCache.CacheKey) null).pool;
        synchronized (deque) {
            deque.offer(cacheKey);
        }
    }
}
