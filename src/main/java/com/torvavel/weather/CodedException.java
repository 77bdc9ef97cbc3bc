/*
 * Throwable that carries an int error code and a message. getMessage returns the message given to
 * the constructor, not one held by Throwable.
 */
package com.torvavel.weather;

public final class CodedException extends Throwable {
    public final int ErrorCode;
    public final String prefix;

    public CodedException(String message, int code) {
        this.ErrorCode = code;
        this.prefix = message;
    }

    @Override
    public final String getMessage() {
        return this.prefix;
    }
}
