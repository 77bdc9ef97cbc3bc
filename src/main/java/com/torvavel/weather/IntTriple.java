/*
 * Plain mutable holder of three ints, startIndex, endIndex and total, with no behaviour.
 */
package com.torvavel.weather;

public class IntTriple {

    public int startIndex;
    public int endIndex;
    public int total;

}
