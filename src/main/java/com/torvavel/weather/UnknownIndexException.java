package com.torvavel.weather;

/** Decoding met an element index the class does not have (as kotlinx's UnknownFieldException). */
public final class UnknownIndexException extends IllegalArgumentException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
