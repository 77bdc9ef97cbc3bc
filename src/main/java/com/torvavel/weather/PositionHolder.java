/*
 * Mutable holder for one int position, so callers can share it and update it by reference.
 */
package com.torvavel.weather;

public final class PositionHolder {
    public int position;
}
