/*
 * Declares a single dispose method with no arguments and no result.
 */
package com.torvavel.weather;

public interface Disposable2 {
    void dispose();
}
