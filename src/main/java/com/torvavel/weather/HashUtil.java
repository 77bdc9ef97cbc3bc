package com.torvavel.weather;

/** Hash folding steps of generated hashCode methods. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Adds the string's hash (0 for null) to hash and multiplies by multiplier. */
    public static int mixString(String value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
