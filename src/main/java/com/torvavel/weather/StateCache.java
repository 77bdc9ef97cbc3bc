package com.torvavel.weather;

/**
 * The value ObjectFactory2 builds for kind 1; its callers use nothing of it but its construction.
 */
public final class StateCache {
}
