/*
 * Immutable record of one cache entry: a non-null key, a platform, a group of strings and a cache
 * time, printed by toString as CacheItem(key='...', competitive=..., group=..., cacheTime=...).
 */
package com.torvavel.weather;

public final class CacheItem {
    public final String key;
    public final AdPlatform competitive;
    public final CacheGroup<String> group;
    public final long cacheTime;

    public CacheItem(String key, AdPlatform competitive, CacheGroup<String> group, long cacheTime) {
        // Kotlin's check throws on a null key; the other references may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.competitive = competitive;
        this.group = group;
        this.cacheTime = cacheTime;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheItem(key='");
        sb.append(key);
        sb.append("', competitive=");
        sb.append(competitive);
        sb.append(", group=");
        sb.append(group);
        sb.append(", cacheTime=");
        sb.append(cacheTime);
        sb.append(')');
        return sb.toString();
    }
}
