/*
 * Holds a single shared pA instance, created when this class is first initialized.
 */
package com.torvavel.weather;

public final class DefaultHolder {
    public static final pA INSTANCE = new pA();
}
