package com.torvavel.weather;

/**
 * An open connection to a SQLite database file; prepare compiles one SQL statement on it.
 */
public interface Database {
    SqliteStatement prepare(String sql);
}
