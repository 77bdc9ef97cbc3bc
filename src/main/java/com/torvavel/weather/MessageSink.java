/*
 * Declares a sink that appends text, dispatches any number of Action3 values, and reports an
 * enabled flag.
 */
package com.torvavel.weather;

public interface MessageSink {
    void append(String text);

    void dispatch(Action3... actions);

    boolean isEnabled();
}
