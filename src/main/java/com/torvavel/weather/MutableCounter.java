/*
 * Holds a single public int field that callers change directly; it starts at zero.
 */
package com.torvavel.weather;

public final class MutableCounter {
    public int value;
}
