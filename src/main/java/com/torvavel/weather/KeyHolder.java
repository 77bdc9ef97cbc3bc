/*
 * Immutable holder for a single WorkGenerationalId key.
 */
package com.torvavel.weather;

public final class KeyHolder {
    public final WorkGenerationalId key;

    public KeyHolder(WorkGenerationalId workGenerationalId) {
        this.key = workGenerationalId;
    }
}
