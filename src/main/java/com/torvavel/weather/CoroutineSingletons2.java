package com.torvavel.weather;

/**
 * Holds a shared reference to the coroutine suspension marker.
 */
public final class CoroutineSingletons2 {
    public static final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
}
