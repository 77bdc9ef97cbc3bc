package com.torvavel.weather;

/**
 * Holds ad controllers keyed by their load request.
 */
public interface AdCache<Ad> {

    void put(CacheKey key, AdController value);

    void remove(CacheKey key);

    interface CacheKey { }
}
