/*
 * Holds a volatile cached Double and an ItemPool created with argument 3.
 */
package com.torvavel.weather;

public final class PoolHolder {
    public volatile Double cachedDouble;
    public final ItemPool pool = new ItemPool(3);

    public PoolHolder() {
    }
}
