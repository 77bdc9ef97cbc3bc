/*
 * Zero-argument function that returns System.nanoTime boxed as a Long, shared through one static
 * instance.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NanoTimeSupplier extends Lambda implements Function0
{
    public static final NanoTimeSupplier instance = new NanoTimeSupplier(0);

    @Override
    public final Object invoke()
    {
        // The value is useful only for measuring intervals and is not tied to wall-clock time.
        return System.nanoTime();
    }

    public NanoTimeSupplier(int arity)
    {
        super(arity);
    }
}
