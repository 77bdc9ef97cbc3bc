package com.torvavel.weather;

/**
 * Its only method, noop, has an empty body, so calling it has no effect.
 */
public final class EmptyHelper {

    public static void noop() {
    }
}
