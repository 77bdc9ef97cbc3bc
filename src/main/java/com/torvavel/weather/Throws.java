/*
 * Static helpers that always throw an IllegalStateException or an IllegalArgumentException; one
 * variant is typed Void for use where a value is expected.
 */
package com.torvavel.weather;

public final class Throws {
    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final Void throwIllegalArgumentVoid(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

}
