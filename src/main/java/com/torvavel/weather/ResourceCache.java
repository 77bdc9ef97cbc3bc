/*
 * Single shared holder for an LruCache of ImageOptions keyed by string, constructed with size 20.
 */
package com.torvavel.weather;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final LruCache<String, ImageOptions> cache = new LruCache<String, ImageOptions>(20);
}
