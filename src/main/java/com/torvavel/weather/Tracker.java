/*
 * Declares a membership check and a registration call for node keys.
 */
package com.torvavel.weather;

public interface Tracker {
    boolean contains(NodeKey key);

    void register(NodeKey key);
}
