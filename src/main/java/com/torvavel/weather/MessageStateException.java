/*
 * IllegalStateException that keeps its message in its own field and returns it from getMessage,
 * since the no-argument super constructor leaves the inherited one null.
 */
package com.torvavel.weather;

public final class MessageStateException extends IllegalStateException {

    public final String message;

    public MessageStateException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
