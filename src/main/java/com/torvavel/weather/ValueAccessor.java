package com.torvavel.weather;

/**
 * The current AppConfig2 can be read and written. The fallback can only be set.
 */
public interface ValueAccessor {
    void setCurrent(AppConfig2 event);

    AppConfig2 getCurrent();

    void setFallback(AppConfig2 event);
}
