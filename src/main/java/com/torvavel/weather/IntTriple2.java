/*
 * Mutable holder of three ints whose fields are read and reassigned directly.
 */
package com.torvavel.weather;

public final class IntTriple2 {
    public int first;
    public int second;
    public int third;

    public IntTriple2(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
