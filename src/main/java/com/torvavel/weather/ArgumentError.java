package com.torvavel.weather;

import kotlinx.serialization.SerializationException;

/**
 * A value that cannot be written as JSON.
 */
public class ArgumentError extends SerializationException {
    public ArgumentError(String message) {
        super(message);
    }
}
