package com.torvavel.weather;

/**
 * Shared zero-argument supplier of System.nanoTime, meaningful only for measuring intervals.
 */
public final class NanoTimeSupplier extends LambdaBase implements Function0
{
    public static final NanoTimeSupplier instance = new NanoTimeSupplier(0);

    @Override
    public final Object invoke()
    {
        return System.nanoTime();
    }

    public NanoTimeSupplier(int arity)
    {
        super(arity);
    }
}
