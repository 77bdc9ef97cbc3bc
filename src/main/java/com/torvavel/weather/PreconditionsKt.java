/*
 * Provides fail, which always throws IllegalArgumentException with the given message.
 */
package com.torvavel.weather;

public final class PreconditionsKt {
    public static final void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
