/*
 * Holds one shared ProviderState, built at class load with MapStateFactory.INSTANCE as its
 * factory.
 */
package com.torvavel.weather;

public final class CompositionLocalHolder {
    public static final ProviderState factoryLocal;

    static {
        ProviderState pr = new ProviderState<>(MapStateFactory.INSTANCE);
        factoryLocal = pr;
    }
}
