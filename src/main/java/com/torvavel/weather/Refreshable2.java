/*
 * Adds a refresh action to a HostProvider.
 */
package com.torvavel.weather;

public interface Refreshable2 extends HostProvider {
    void refresh();
}
