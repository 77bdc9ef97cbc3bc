/*
 * Statement contract combining index-based bind methods, execute and step, and typed column
 * getters, closeable through AutoCloseable.
 */
package com.torvavel.weather;

public interface SqliteStatement extends AutoCloseable {
    void bindDouble(int i, double d);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindText(int i, String str);

    boolean execute();

    int getColumnCount();

    String getColumnName(int i);

    double getDouble(int i);

    long getLong(int i);

    String getText(int i);

    boolean isNull(int i);

    void reset();

    boolean step();
}
