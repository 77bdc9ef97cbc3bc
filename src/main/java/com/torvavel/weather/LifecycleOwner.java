package com.torvavel.weather;

/**
 * Implementations expose the Lifecycle they belong to through one accessor.
 */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
