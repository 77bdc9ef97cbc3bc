/*
 * Exposes a scope object and whether its holder is currently active.
 */
package com.torvavel.weather;

public interface ActiveJobHolder {
    AlwaysActiveComponent getScope();

    boolean isActive();
}
