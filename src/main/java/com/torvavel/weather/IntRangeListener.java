/*
 * Callback that receives a new pair of int bounds, min and max.
 */
package com.torvavel.weather;

public interface IntRangeListener {
    void onRangeChanged(int min, int max);
}
