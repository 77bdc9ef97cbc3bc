/*
 * Plain field holder with an int index array, a size count and WeakHolder nodes; it has no
 * methods.
 */
package com.torvavel.weather;

public final class SlotArray<T> {
    public int[] indices;
    public int size;
    public WeakHolder<T>[] nodes;
}
