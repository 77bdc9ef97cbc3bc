/*
 * A checked exception that carries only a message and no cause.
 */
package com.torvavel.weather;

public final class InvalidResponseException extends Exception {
    public InvalidResponseException(String message) {
        super(message);
    }
}
