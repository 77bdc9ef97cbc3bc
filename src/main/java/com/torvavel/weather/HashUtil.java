package com.torvavel.weather;

/** Hash folding steps of generated hashCode methods. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Adds the string's hash (0 for null) to hash and multiplies by multiplier. */
    public static int mixString(String value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /** Formats one part of a place name (CitySearchAdapter, area of "TW"); the helper's own body is lost, the part is kept as given. */
    public static String formatPart(int count, int start, String value) {
        return value;
    }
}
