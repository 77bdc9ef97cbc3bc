/*
 * Declares one no-argument invalidate callback that implementers must supply.
 */
package com.torvavel.weather;

public interface Invalidatable {
    void invalidate();
}
