/*
 * Single shared instance of an S1 subclass that adds no state of its own.
 */
package com.torvavel.weather;

public final class EmptyTag2 extends S1 {
    public static final EmptyTag2 INSTANCE = new EmptyTag2();
}
