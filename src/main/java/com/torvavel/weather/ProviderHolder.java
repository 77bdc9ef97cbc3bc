/*
 * Creates one ValueProvider per holder at construction and returns that same instance on each
 * getProvider call.
 */
package com.torvavel.weather;

public final class ProviderHolder {
    public final ValueProvider provider = new ValueProvider();

    public final ValueProvider getProvider() {
        return this.provider;
    }
}
