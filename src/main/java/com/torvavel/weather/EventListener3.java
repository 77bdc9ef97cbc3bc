/*
 * Callback with no arguments and no result, invoked to signal an event.
 */
package com.torvavel.weather;

public interface EventListener3 {
    void onEvent();
}
