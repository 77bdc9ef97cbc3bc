/*
 * Static helpers that each throw the named runtime exception with the given message and never
 * return normally.
 */
package com.torvavel.weather;

public final class Failures {
    /**
     * Declared to return Void so a call can sit where a value is expected, such as after return.
     */
    public static final Void failState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndex(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
