package com.torvavel.weather;

/**
 * Holds closeables by key (a view model's): each is closed when its owner is cleared.
 */
public interface CloseableRegistry {
    AutoCloseable getCloseable(String key);

    void addCloseable(String key, AutoCloseable closeable);
}
