/*
 * Holds a DequePool built with 500 and defines a key wrapper whose instances come from a shared
 * static deque when one is available.
 */
package com.torvavel.weather;

import java.util.ArrayDeque;

public final class ModelCache<A, B> {
    public final DequePool cache = new DequePool(500L);

    public static final class CacheKey<A> {
        public static final ArrayDeque pool;
        public A key;

        static {
            char[] cArr = Threads.charTable;
            pool = new ArrayDeque(0);
        }

        public static CacheKey obtain(Object obj) {
            CacheKey cacheKey;
            ArrayDeque arrayDeque = pool;
            synchronized (arrayDeque) {
                // Locked on the deque because one pool serves every thread; poll returns null when
                // it is empty.
                cacheKey = (CacheKey) arrayDeque.poll();
            }
            if (cacheKey == null) {
                cacheKey = new CacheKey();
            }
            cacheKey.key = obj;
            return cacheKey;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            // Equality and hash delegate to the wrapped key, so a null key throws here.
            return this.key.equals(((CacheKey) obj).key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }
    }
}
