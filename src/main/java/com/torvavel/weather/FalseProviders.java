/*
 * Shares one Provider built from the supplier that returns false on every call.
 */
package com.torvavel.weather;

public final class FalseProviders {

    public static final Provider falseProvider = new Provider<>(FalseSupplier.INSTANCE);
}
