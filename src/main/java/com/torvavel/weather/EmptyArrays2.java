/*
 * Holds one shared zero-length int array, created when the class loads.
 */
package com.torvavel.weather;

public final class EmptyArrays2 {
    public static final int[] emptyInts;

    static {
        new ArraysCompanion(0);
        emptyInts = new int[0];
    }
}
