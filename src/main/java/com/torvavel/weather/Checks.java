/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException with the given
 * message.
 */
package com.torvavel.weather;

public final class Checks {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
