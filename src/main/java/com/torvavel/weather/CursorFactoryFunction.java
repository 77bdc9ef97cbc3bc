package com.torvavel.weather;

/** Makes a cursor from the database, cursor driver, SQL text and query (CursorFactory). */
public interface CursorFactoryFunction {
    Object newCursor(Object database, Object driver, Object sql, Object query);
}
