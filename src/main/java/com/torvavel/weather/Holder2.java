/*
 * Keeps one shared instance in INSTANCE, created at class initialization.
 */
package com.torvavel.weather;

public final class Holder2 {

    public static final Holder2 INSTANCE = new Holder2();
}
