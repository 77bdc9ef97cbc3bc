/*
 * Static helpers that always throw, as IllegalStateException or IllegalArgumentException, with the
 * given message.
 */
package com.torvavel.weather;

public final class ThrowHelpersKt {

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
