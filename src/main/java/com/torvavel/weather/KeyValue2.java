/*
 * Mutable pair of a string key and an int value.
 */
package com.torvavel.weather;

public final class KeyValue2 {
    public String key;
    public int value;
}
