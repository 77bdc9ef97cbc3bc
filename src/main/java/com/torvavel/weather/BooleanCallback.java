/*
 * Single-method callback that receives one boolean value through onChanged.
 */
package com.torvavel.weather;

public interface BooleanCallback {
    void onChanged(boolean value);
}
