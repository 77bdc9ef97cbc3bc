/*
 * Holds one shared pool created from NullSupplier at class initialization.
 */
package com.torvavel.weather;

public final class LazyHolder3 {
    public static final FactoryBackedPool lazyValue = PoolFactory.create(NullSupplier.INSTANCE);
}
