/*
 * Holds two separate CacheStore instances, primary and secondary, created with each holder.
 */
package com.torvavel.weather;

public final class CacheHolder2 extends AbstractSerialEncoder {
    public final CacheStore primaryCache = new CacheStore();
    public final CacheStore secondaryCache = new CacheStore();

    public CacheHolder2() {
        super(0);
    }
}
