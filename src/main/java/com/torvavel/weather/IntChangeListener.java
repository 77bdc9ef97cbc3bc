/*
 * Single-method callback that receives one int value through onChanged.
 */
package com.torvavel.weather;

public interface IntChangeListener {
    void onChanged(int i);
}
