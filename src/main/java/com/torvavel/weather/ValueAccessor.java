package com.torvavel.weather;

/**
 * The current Event2 can be read and written. The fallback can only be set.
 */
public interface ValueAccessor {
    void setCurrent(Event2 event);

    Event2 getCurrent();

    void setFallback(Event2 event);
}
