/*
 * Collects up to 256 items in insertion order; add ignores items once every slot is filled.
 */
package com.torvavel.weather;

/**
 * ArrayRow buffer
 */
public final class ObjectBuffer<T> {
    public int count;
    public final Object[] items = new Object[256];

    public final void add(ArrayRow t) {
        if (count < items.length) {
            items[count++] = t;
        }
    }
}
