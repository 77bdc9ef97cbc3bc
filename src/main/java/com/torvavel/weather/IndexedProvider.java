/*
 * Supplies an item for a given integer index, returned as an untyped Object.
 */
package com.torvavel.weather;

public interface IndexedProvider {
    Object getItem(int i);
}
