/*
 * IllegalStateException subtype that passes its message to the superclass.
 */
package com.torvavel.weather;

public final class IllegalStateFailure extends IllegalStateException {
    public IllegalStateFailure(String message) {
        super(message);
    }
}
