/*
 * Plain mutable holder of two strings, three doubles and a count.
 */
package com.torvavel.weather;

public final class ValueRecord {

    public String name;

    public double valueA;

    public double valueB;

    public int count;

    public String label;

    public double valueC;

}
