/*
 * Keyed store of ad controllers, filled by put and emptied by remove.
 */
package com.torvavel.weather;

public interface AdCache<Ad> {

    void put(Key key, AdController value);

    void remove(Key key);

    interface Key { }
}
