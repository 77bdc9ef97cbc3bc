/*
 * Cache key made of an id and an optional CacheGroup; toString gives the id, or an empty string
 * when it is null.
 */
package com.torvavel.weather;

public final class CacheKey implements AdCache.Key {
    public final String id;
    public final CacheGroup<String> extra;

    public CacheKey(String id, CacheGroup<String> cacheGroup) {
        this.id = id;
        this.extra = cacheGroup;
    }

    @Override
    public final String toString() {
        String str = this.id;
        return str == null ? "" : str;
    }
}
