/*
 * Wraps a ListenerAdapter in a FlingCalculator2 built with the default density provider.
 */
package com.torvavel.weather;

public final class ListenerHolder {
    public final FlingCalculator2 store;

    public ListenerHolder(ListenerAdapter adapter) {
        this.store = new FlingCalculator2(DensityProviders.DEFAULT, adapter);
    }
}
