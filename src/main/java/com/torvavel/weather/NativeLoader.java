/*
 * Loads the androidx.graphics.path native library when this class initializes.
 */
package com.torvavel.weather;

public abstract class NativeLoader {
    static {
        System.loadLibrary("androidx.graphics.path");
    }
}
