/*
 * Two-argument function that integrates from 0 to the OffsetInput's value over the given
 * ShapeBounds and wraps the long result in a PackedIntPair.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeAccumulatorFunction extends Lambda implements Function2
{
    public final Integrator integrator;

    public TimeAccumulatorFunction(Integrator integrator)
    {
        super(2);
        this.integrator = integrator;
    }

    @Override
    public final Object invoke(Object bounds, Object shape)
    {
        long result = integrator.integrate(0L, ((OffsetInput) bounds).value, (ShapeBounds) shape);
        return new PackedIntPair(result);
    }
}
