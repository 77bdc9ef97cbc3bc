/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package com.torvavel.weather;

public final class NoOpHelper {

    public static void noOp() {
    }
}
