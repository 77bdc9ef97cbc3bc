/*
 * Finds a result column of a SqliteStatement by scanning its column names. getColumnIndex tries
 * the exact name first and then the name wrapped in back quotes. getColumnIndexOrThrow builds on
 * it and, when both scans miss, throws with every available column listed.
 */
package com.torvavel.weather;

/**
 * Finds a result column of a prepared statement by name, also under its back-quoted form.
 */
public final class CacheState {

    public static int getColumnIndex(SqliteStatement statement, String name) {
        int index = indexOf(statement, name);
        // For name id, a column literally named `id` is found only on the second scan, and -1 is
        // returned when both miss.
        return index >= 0 ? index : indexOf(statement, "`" + name + "`");
    }

    public static int getColumnIndexOrThrow(SqliteStatement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            // With columns id and name, the message ends "Available columns: [id, name]".
            columns.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    private static int indexOf(SqliteStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            // The match is case-sensitive, and when names repeat the lowest index wins.
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
