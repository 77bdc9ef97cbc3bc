/*
 * Holds one static method that takes a Callback and discards it.
 */
package com.torvavel.weather;

import com.smartdigimkt.callback.Callback;

public final class NoOpConsumer {
    // Intentionally does nothing.
    public static void ignore(Callback callback) {
    }
}
