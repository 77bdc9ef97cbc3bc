/*
 * Unchecked exception that pairs a message with its underlying cause.
 */
package com.torvavel.weather;

public final class WeatherException extends RuntimeException {
    public WeatherException(String info, Throwable tx) {
        super(info, tx);
    }
}
