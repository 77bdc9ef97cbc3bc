/*
 * SignalBase subtype that carries a single message string fixed at construction.
 */
package com.torvavel.weather;

public final class TextSignal extends SignalBase {
    public final String message;

    public TextSignal(String message) {
        this.message = message;
    }

}
