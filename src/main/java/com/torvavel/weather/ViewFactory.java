/*
 * Extends li over M30<T> and adds one method that builds a ji from CacheOptions.
 */
package com.torvavel.weather;

public interface ViewFactory<T> extends li<M30<T>> {
    public ji createInteropView(CacheOptions cacheOptions);
}
