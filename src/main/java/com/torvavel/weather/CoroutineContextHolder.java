package com.torvavel.weather;

public interface CoroutineContextHolder {
    /**
     * Single accessor for the context reference.
     */
    public ContextRef getCoroutineContext();
}
