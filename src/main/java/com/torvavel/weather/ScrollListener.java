/*
 * Callback that receives a new vertical scroll position, scrollY.
 */
package com.torvavel.weather;

public interface ScrollListener {
    void onScrollChanged(int scrollY);
}
