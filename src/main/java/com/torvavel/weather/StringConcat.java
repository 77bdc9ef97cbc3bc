package com.torvavel.weather;

/**
 * Joins two strings: concat for a name and a suffix, join for a message and its detail.
 */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
