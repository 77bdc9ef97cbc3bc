package com.torvavel.weather;

/**
 * The value ObjectFactory2 builds for kind 0; its callers use nothing of it but its construction.
 */
public final class StateStore {
}
