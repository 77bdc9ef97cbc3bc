/*
 * Static helpers that throw the named standard exception with the given message. None returns
 * normally; the Void return type lets failIllegalArgument appear where an expression is required.
 */
package com.torvavel.weather;

public final class Preconditions2 {
    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
}
