/*
 * Exposes the shared NoOpEventHandler instance through a second static field.
 */
package com.torvavel.weather;

public final class NoOpHandlers {
    public static final NoOpEventHandler noOpHandler = NoOpEventHandler.instance;
}
