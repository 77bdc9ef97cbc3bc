/*
 * Holds one ActiveJobHolder as a final config reference.
 */
package com.torvavel.weather;

public final class AdConfigHolder {
    public final ActiveJobHolder config;

    public AdConfigHolder(ActiveJobHolder activeJobHolder) {
        this.config = activeJobHolder;
    }
}
