/*
 * Declares a start and stop pair for components with a lifecycle.
 */
package com.torvavel.weather;

public interface Startable {
    void start();
    void stop();
}
