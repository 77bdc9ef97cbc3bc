/*
 * Read-only view of an item's index and its enabled, placed and visible flags.
 */
package com.torvavel.weather;

public interface LazyLayoutInfo {
    boolean getEnabled();

    int getIndex();

    boolean isPlaced();

    boolean isVisible();
}
