/*
 * Single-method contract that maps one double value to another.
 */
package com.torvavel.weather;

public interface DoubleTransform {
    double apply(double d);
}
