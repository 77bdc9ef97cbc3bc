/*
 * FailureBase subtype that only passes its message to the base constructor.
 */
package com.torvavel.weather;

public final class SimpleFailure extends FailureBase {
    public SimpleFailure(String message) {
        super(message);
    }
}
